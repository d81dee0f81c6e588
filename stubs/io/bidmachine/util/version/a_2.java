// Stands in for the ad SDK's version value (obfuscated): major, minor and patch numbers.
package io.bidmachine.util.version;

public final class a_2 {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int major, int minor, int patch) {
        this.a = major;
        this.b = minor;
        this.c = patch;
    }
}
