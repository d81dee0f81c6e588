// Stands in for a media3 UI track option (repackaged, obfuscated): two ranks (a, b) and two names
// (c, d) that order the options.
package io.bidmachine.media3.ui;

public final class f0_2 {
    public final int a;
    public final int b;
    public final String c;
    public final String d;

    public f0_2(int a, int b, String c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
