// Stands in for Firebase's component dependency exception as bundled (renamed): a message and the
// kind of failure.
package components;

public class DependencyException extends RuntimeException {
    public final int kind;

    public DependencyException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
