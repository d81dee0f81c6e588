// Stands in for media3's codec score provider (repackaged, obfuscated): higher scores are preferred.
package io.bidmachine.media3.exoplayer.mediacodec;

public interface u {
    int getScore(Object codecInfo);
}
