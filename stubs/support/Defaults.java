// Stands in for a renamed Guava MoreObjects helper: the first argument unless it is null.
package support;

public final class Defaults {
    private Defaults() {
    }

    public static Object firstNonNull(Object first, Object second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        throw new NullPointerException("Both parameters are null");
    }
}
