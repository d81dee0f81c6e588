// Stands in for an obfuscated media3 byte helper: H reads the big-endian int at a position.
package io.bidmachine.media3.extractor.flac;

public final class b {
    private b() {
    }

    public static int H(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
