// Stands in for media3's DataSourceInputStream (repackaged, obfuscated): the bytes a data source
// loads, read as a stream.
package io.bidmachine.media3.datasource;

import java.io.IOException;
import java.io.InputStream;

public class j_2 extends InputStream {
    private final InputStream source;

    public j_2(InputStream source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        return source.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
