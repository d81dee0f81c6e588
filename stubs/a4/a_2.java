// Stands in for Firebase encoders ObjectEncoder (renamed).
package a4;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
