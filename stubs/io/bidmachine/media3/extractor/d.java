// Stands in for media3's BinarySearchSeeker.SeekTimestampConverter (repackaged, obfuscated).
package io.bidmachine.media3.extractor;

public interface d {
    long timeUsToTargetTime(long timeUs);
}
