// Stands in for media3's StatsDataSource (repackaged, obfuscated): wraps a data source and counts the bytes read.
package io.bidmachine.media3.datasource;

import java.io.IOException;

public final class y implements h_2 {
    private final h_2 upstream;
    public long bytesRead;

    public y(h_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public long b(k_2 dataSpec) throws IOException {
        return upstream.b(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = upstream.read(buffer, offset, length);
        if (read != -1) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
