// Stands in for a shared throw-helper of the libraries the SDK bundles: each method throws the
// exception it names with the given message.
package checks;

import java.io.File;
import java.io.IOException;

public final class Errors {
    private Errors() {
    }

    public static Void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static Void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void throwIOException(String message) throws IOException {
        throw new IOException(message);
    }

    public static Void throwFileException(File file, String reason) throws IOException {
        throw new IOException(file + reason);
    }
}
