// Stands in for an InMobi SDK internal native-ad hook. The SDK is not bundled, so there is nothing to run.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;

public class vt {
    public static Object a(vt owner, qw state, AdMetaInfo info, InMobiNative ad) {
        return kotlin.Unit.INSTANCE;
    }
}
