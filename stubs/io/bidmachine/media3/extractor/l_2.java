// Stands in for media3's ExtractorInput (repackaged, obfuscated).
package io.bidmachine.media3.extractor;

import java.io.IOException;

public interface l_2 {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;

    int read(byte[] target, int offset, int length) throws IOException;
}
