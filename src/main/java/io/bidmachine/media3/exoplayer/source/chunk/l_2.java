/*
 * Iterates chunk time ranges; j9 is a shared iterator with no chunks.
 */
package io.bidmachine.media3.exoplayer.source.chunk;

public interface l_2 {

    k_2 j9 = new k_2(0);

    long getChunkEndTimeUs();

    long getChunkStartTimeUs();

    boolean next();
}
