// Stands in for a bundled ad network's debug logger (obfuscated): b logs a format with its arguments.
package c0;

public final class a_2 {
    private a_2() {
    }

    public static void b(String format, Object... args) {
        android.util.Log.d("a_2", String.format(format, args));
    }
}
