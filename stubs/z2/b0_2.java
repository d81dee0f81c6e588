// Stands in for Guava's ComparisonChain (repackaged, obfuscated): a is the active chain; a/c add a
// comparison, f gives the result (the first non-zero comparison, or 0).
package z2;

import java.util.Comparator;

public class b0_2 {
    public static final b0_2 a = new b0_2(0);

    private final int result;

    b0_2(int result) {
        this.result = result;
    }

    public b0_2 a(int left, int right) {
        return result != 0 ? this : new b0_2(Integer.compare(left, right));
    }

    public b0_2 c(Object left, Object right, Comparator comparator) {
        return result != 0 ? this : new b0_2(comparator.compare(left, right));
    }

    public int f() {
        return result;
    }
}
