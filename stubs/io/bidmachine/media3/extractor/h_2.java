// Stands in for media3's DefaultExtractorInput (repackaged, obfuscated): reads from a data source at
// a known absolute position (length -1 = unknown).
package io.bidmachine.media3.extractor;

import io.bidmachine.media3.datasource.y;

import java.io.EOFException;
import java.io.IOException;

public final class h_2 implements l_2 {
    private final io.bidmachine.media3.datasource.h_2 source;
    private final long length;
    public long d;
    // How far the current peek reaches past d; set to 0 to peek again from d.
    public int f;
    private byte[] peeked = new byte[0];

    public h_2(io.bidmachine.media3.datasource.h_2 source, long position, long length) {
        this.source = source;
        this.d = position;
        this.length = length;
    }

    @Override
    public long getPosition() {
        return d;
    }

    @Override
    public long getLength() {
        return length;
    }

    /**
     * Each call peeks again from the read position d instead of continuing after the previous
     * peek, unlike media3, where successive peeks return successive bytes.
     */
    @Override
    public void peekFully(byte[] target, int offset, int count) throws IOException {
        if (peeked.length < count) {
            byte[] more = new byte[count];
            System.arraycopy(peeked, 0, more, 0, peeked.length);
            int filled = peeked.length;
            while (filled < count) {
                int read = source.read(more, filled, count - filled);
                if (read == -1) {
                    throw new EOFException();
                }
                filled += read;
            }
            peeked = more;
        }
        System.arraycopy(peeked, 0, target, offset, count);
        f = count;
    }

    @Override
    public int read(byte[] target, int offset, int count) throws IOException {
        int read;
        if (peeked.length > 0) {
            read = Math.min(count, peeked.length);
            System.arraycopy(peeked, 0, target, offset, read);
            byte[] rest = new byte[peeked.length - read];
            System.arraycopy(peeked, read, rest, 0, rest.length);
            peeked = rest;
        } else {
            read = source.read(target, offset, count);
            if (read == -1) {
                return -1;
            }
        }
        d += read;
        f = Math.max(0, f - read);
        return read;
    }
}
