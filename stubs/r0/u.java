// Stands in for datatransport's CCT log response (renamed): a is the wait before the next request (ms), read from the JSON body.
package r0;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public final class u {
    public final long a;

    public u(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    public static u a(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader buffered = reader instanceof BufferedReader ? (BufferedReader) reader : new BufferedReader(reader);
        String line;
        while ((line = buffered.readLine()) != null) {
            text.append(line);
        }
        try {
            return new u(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
