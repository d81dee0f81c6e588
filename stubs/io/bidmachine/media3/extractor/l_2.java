// Stands in for media3's ExtractorInput (repackaged, obfuscated).
package io.bidmachine.media3.extractor;

import java.io.IOException;

public interface l_2 {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;

    int read(byte[] target, int offset, int length) throws IOException;

    /** Reads and drops length bytes; fails at the end of the input. */
    default void skipFully(int length) throws IOException {
        byte[] scratch = new byte[Math.min(length, 4096)];
        while (length > 0) {
            int read = read(scratch, 0, Math.min(length, scratch.length));
            if (read < 0) {
                throw new java.io.EOFException();
            }
            length -= read;
        }
    }
}
