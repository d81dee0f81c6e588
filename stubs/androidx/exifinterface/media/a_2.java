// Stands in for R8-outlined string-building helpers that the bundled libraries share (they sit
// under an androidx package name in the shrunk app): append the given parts in order.
package androidx.exifinterface.media;

public final class a_2 {
    private a_2() {
    }

    /** prefix then the number, appended to the builder. */
    public static String i(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /** head, then the number, then the suffix. */
    public static String j(long value, String suffix, String head) {
        return head + value + suffix;
    }

    public static void A(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
    }

    public static String n(String... parts) {
        StringBuilder builder = new StringBuilder();
        A(builder, parts);
        return builder.toString();
    }
}
