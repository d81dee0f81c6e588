// Stands in for the throw helpers of the libraries the SDK bundles (renamed): each throws the
// exception it names with the message.
package errors;

public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
