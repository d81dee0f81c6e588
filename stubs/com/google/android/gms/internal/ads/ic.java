// Stands in for datatransport's CCT HTTP response as bundled (obfuscated): status code, redirect URL, next request wait, NID cookie.
package com.google.android.gms.internal.ads;

import java.net.URL;

public final class ic {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;
    public final String cookie;

    public ic(int code, URL redirectUrl, long nextRequestMillis, String cookie) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
        this.cookie = cookie;
    }
}
