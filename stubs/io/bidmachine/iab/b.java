// Stands in for an obfuscated error class of the ad SDK's MRAID/VAST renderer: a code (a) and a
// message (b).
package io.bidmachine.iab;

public class b {
    public final int a;
    public final String b;

    public b(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return "(" + a + ") " + b;
    }
}
