// Stands in for media3's BinarySearchSeeker.TimestampSeeker (repackaged, obfuscated).
package io.bidmachine.media3.extractor;

import java.io.IOException;

public interface f_2 {
    e f(l_2 input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
