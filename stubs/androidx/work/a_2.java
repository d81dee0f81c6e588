// Stands in for R8-outlined string-building helpers the bundled libraries share (they sit under an
// androidx package name in the shrunk app): append the given parts in order.
package androidx.work;

public final class a_2 {
    private a_2() {
    }

    public static String q(String head, long value, char suffix) {
        return head + value + suffix;
    }
}
