// Stands in for Firebase encoders EncodingException (renamed).
package a4;

public class b extends RuntimeException {
    public b(String message) {
        super(message);
    }
}
