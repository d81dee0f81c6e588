// Stands in for Guava's ComparisonChain start (repackaged, obfuscated): g starts a chain from a
// comparison already made.
package z2;

public final class z_2 {
    private z_2() {
    }

    public static b0_2 g(int comparison) {
        return new b0_2(comparison);
    }
}
