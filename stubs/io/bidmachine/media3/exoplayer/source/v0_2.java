// Stands in for an obfuscated media3 source holder whose field b is checked non-null on release.
package io.bidmachine.media3.exoplayer.source;

public final class v0_2 {
    public final Object b;

    public v0_2(Object b) {
        this.b = b;
    }
}
