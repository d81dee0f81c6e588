// Stands in for media3's DataSource (repackaged, obfuscated): open (b) returns the length or -1.
package io.bidmachine.media3.datasource;

import java.io.Closeable;
import java.io.IOException;

public interface h_2 extends Closeable {
    long b(k_2 dataSpec) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;
}
