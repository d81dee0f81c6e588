// Stands in for media3's DASH BaseUrl (repackaged, obfuscated): url (a), service location (b),
// priority (c) and weight (d).
package io.bidmachine.media3.exoplayer.dash.manifest;

public final class b {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public b(String url, String serviceLocation, int priority, int weight) {
        this.a = url;
        this.b = serviceLocation;
        this.c = priority;
        this.d = weight;
    }
}
