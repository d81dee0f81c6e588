// Stands in for an obfuscated string-building helper (compiler-outlined concatenations).
package androidx.activity;

public final class a_2 {
    private a_2() {
    }

    public static String h(int value, String prefix) {
        return prefix + value;
    }

    public static String B(String prefix, String value) {
        return prefix + value;
    }

    public static String t(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String m(String prefix, int first, String middle, int second, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String r(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String C(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String o(String first, String second, String third) {
        return first + second + third;
    }

    public static String l(Object value, String prefix) {
        return prefix + value;
    }
}
