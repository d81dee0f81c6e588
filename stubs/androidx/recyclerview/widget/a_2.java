// Stands in for R8-outlined throw helpers the bundled libraries share (they sit under an androidx
// package name in the shrunk app): each builds its message and throws.
package androidx.recyclerview.widget;

public final class a_2 {
    private a_2() {
    }

    /** Throws IllegalArgumentException(prefix + value + suffix). */
    public static void n(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** Throws IllegalArgumentException(message + the class's name). */
    public static void f(kotlin.reflect.KClass<?> type, String message) {
        throw new IllegalArgumentException(message + type);
    }
}
