// Stands in for a renamed precondition helper of the bundled SDKs: fail throws IllegalArgumentException with the message.
package errors;

public final class SslFailures {
    private SslFailures() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
