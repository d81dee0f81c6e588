// Stands in for media3's BinarySearchSeeker.TimestampSearchResult (repackaged, obfuscated): type,
// timestamp and byte offset; d means no timestamp in range.
package io.bidmachine.media3.extractor;

public final class e {
    public static final e d = new e(-3, -9223372036854775807L, -1L);

    public final int a;
    public final long b;
    public final long c;

    public e(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.a = type;
        this.b = timestampToUpdate;
        this.c = bytePositionToUpdate;
    }
}
