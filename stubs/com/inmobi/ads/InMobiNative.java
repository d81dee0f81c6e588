// Stands in for InMobi's native ad (public API type); only passed through here.
package com.inmobi.ads;

public class InMobiNative {
}
