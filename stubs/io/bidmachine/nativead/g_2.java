// Stands in for the ad SDK's native asset requirements (obfuscated): whether assets are checked (b)
// and whether a media asset type is required (a).
package io.bidmachine.nativead;

import java.util.Set;

import io.bidmachine.MediaAssetType;

public class g_2 {
    public final boolean b;
    private final Set required;

    public g_2(boolean validate, Set required) {
        this.b = validate;
        this.required = required;
    }

    public boolean a(MediaAssetType type) {
        return required.contains(type);
    }
}
