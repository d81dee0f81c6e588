// Stands in for kotlinx.serialization's SerializationException (renamed).
package h7;

public class j_2 extends IllegalArgumentException {
    public j_2(String message) {
        super(message);
    }
}
