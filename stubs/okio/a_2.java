// Stands in for R8's outlined throw helpers (okio.a_2): each throws the exception its callers expect.
package okio;

public final class a_2 {
    private a_2() {
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    public static void l() {
        throw new AssertionError();
    }

    public static void m(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void p() {
        throw new ClassCastException();
    }
}
