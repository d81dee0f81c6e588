// Stands in for an obfuscated file-name helper of another SDK: f is the length of the name prefix
// that orders its files (set by its owner; 0 until then).
package t3;

public final class b {
    public static int f;

    private b() {
    }
}
