// Stands in for media3's AudioProcessor (repackaged, obfuscated): a holds the shared empty buffer.
package io.bidmachine.media3.common.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface h_2 {
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
