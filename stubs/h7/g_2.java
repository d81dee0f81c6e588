// Stands in for a kotlinx.serialization exception (renamed): an unsupported value or null.
package h7;

public class g_2 extends j_2 {
    public g_2(String message) {
        super(message);
    }
}
