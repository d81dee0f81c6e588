// Stands in for a renamed string helper (Kotlin's isBlank): true when empty or only whitespace.
package text;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(String value) {
        return value.trim().isEmpty();
    }
}
