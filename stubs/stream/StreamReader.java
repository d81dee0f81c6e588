// Stands in for a renamed buffered stream reader: decodes the stream with a charset through a
// byte buffer taken from the shared pool when one is there.
package stream;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public class StreamReader extends InputStreamReader {
    public final ByteBuffer byteBuffer;

    public StreamReader(InputStream stream, Charset charset) {
        super(stream, charset);
        byte[] array;
        synchronized (BytePool.INSTANCE) {
            array = BytePool.INSTANCE.arrays.pollLast();
            if (array != null) {
                BytePool.INSTANCE.total -= array.length;
            }
        }
        this.byteBuffer = ByteBuffer.wrap(array != null ? array : new byte[8192]);
    }
}
