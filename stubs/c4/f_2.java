// Stands in for Firebase's JSON value writer (renamed): h writes a value as JSON to the writer (b), a
// batched log request (r0.m_2) as its events; j ends the document.
package c4;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;

import org.json.JSONObject;

public final class f_2 {
    public final Writer b;

    public f_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.b = writer;
    }

    public f_2 h(Object value) throws IOException {
        Object wrapped = JSONObject.wrap(value instanceof r0.m_2 ? Collections.singletonMap("events", ((r0.m_2) value).events) : value);
        b.write(wrapped == null ? "null" : wrapped.toString());
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
