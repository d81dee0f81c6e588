// Stands in for InMobi's ad meta info (public API type); only passed through here.
package com.inmobi.ads;

public class AdMetaInfo {
}
