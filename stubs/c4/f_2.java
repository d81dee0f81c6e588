// Stands in for Firebase's JSON value writer (renamed): h writes a value as JSON to the writer (b); j ends the document.
package c4;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public final class f_2 {
    public final Writer b;

    public f_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.b = writer;
    }

    public f_2 h(Object value) throws IOException {
        Object wrapped = JSONObject.wrap(value);
        b.write(wrapped == null ? "null" : wrapped.toString());
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
