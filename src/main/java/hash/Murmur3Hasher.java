/*
 * Mixes input 16 bytes at a time into two 64-bit state words, h1 and h2, and keeps a count of the
 * bytes mixed in length. putBytes stages bytes in a small little-endian buffer, processBlocks
 * drains the whole blocks staged there, and mixBlock consumes one block.
 */
package hash;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.xw0;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Murmur3Hasher {
    public final Object buffer;
    public int blockLength;
    public int length;
    public long h1;
    public long h2;
    public int chunkLength;

    /**
     * Kind 1 stores an xw0 and starts both state words at the current time from zzt.zzk(). Any
     * other kind uses a 23-byte little-endian buffer with 16-byte blocks and zero state.
     */
    public Murmur3Hasher(int kind) {
        switch (kind) {
            case 1:
                // Clock-based variant: both longs start at the current time.
                buffer = new xw0();
                this.chunkLength = 0;
                this.blockLength = 0;
                this.length = 0;
                this.h2 = this.h1 = zzt.zzk().currentTimeMillis();
                return;
            default:
                buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
                this.chunkLength = 16;
                this.blockLength = 16;
                this.h2 = this.h1 = 0L;
                this.length = 0;
                return;
        }
    }

    public Murmur3Hasher putBytes(byte[] bytes) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes, 0, bytes.length).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer buffer = (ByteBuffer) this.buffer;
        // If the input fits, it is appended, and whole blocks are flushed once fewer than 8 bytes
        // are free; for example, 10 staged bytes plus 8 new ones leave 5 free, so one block is
        // mixed and 2 bytes stay staged.
        if (byteBuffer.remaining() <= buffer.remaining()) {
            buffer.put(byteBuffer);
            if (buffer.remaining() < 8) {
                processBlocks();
            }
        } else {
            // Align buffer to block boundary.
            int bytesToCopy = chunkLength - buffer.position();
            for (int i = 0; i < bytesToCopy; i++) {
                buffer.put(byteBuffer.get());
            }
            processBlocks();
            // Process the blocks
            while (byteBuffer.remaining() >= blockLength) {
                mixBlock(byteBuffer);
            }
            // Copy the tail to the temporary buffer
            buffer.put(byteBuffer);
        }
        return this;
    }

    public void processBlocks() {
        ByteBuffer buffer = (ByteBuffer) this.buffer;
        // Flip switches the buffer to reading the staged bytes, and compact moves any leftover
        // bytes under 16 to the front so later puts append after them.
        buffer.flip();
        while (buffer.remaining() >= blockLength) {
            mixBlock(buffer);
        }
        buffer.compact();
    }

    /**
     * Mix 16-byte blocks (128 bits) into the hash state.
     */
    public void mixBlock(ByteBuffer byteBuffer) {
        // Read the input.
        long k1 = byteBuffer.getLong();
        // Both words are read in the order of the buffer passed in, which is little-endian for
        // both the staging buffer and the wrapped input.
        long k2 = byteBuffer.getLong();
        // Mix K1
        k1 *= 0x87c37b91114253d5L;
        k1 = Long.rotateLeft(k1, 31);
        k1 *= 0x4cf5ad432745937fL;
        // h1 is updated using the old h2, and then h2 uses the new h1, so these two halves must
        // stay in this order.
        h1 ^= k1;
        h1 = Long.rotateLeft(h1, 27);
        h1 += h2;
        h1 = (h1 * 5) + 0x52dce729;
        // Mix K2
        k2 *= 0x4cf5ad432745937fL;
        k2 = Long.rotateLeft(k2, 33);
        k2 *= 0x87c37b91114253d5L;
        h2 ^= k2;
        h2 = Long.rotateLeft(h2, 31);
        h2 += h1;
        h2 = (h2 * 5) + 0x38495ab5;
        // Counts only bytes that have been mixed; bytes still staged in the buffer are not
        // included.
        length += 16;
    }
}
