// Stands in for Guava's Ordering (repackaged, obfuscated): a comparator; d gives the reverse order.
package z2;

import java.util.Comparator;

public abstract class h2_2 implements Comparator {
    public h2_2 d() {
        final h2_2 forward = this;
        return new h2_2() {
            @Override
            public int compare(Object left, Object right) {
                return forward.compare(right, left);
            }
        };
    }
}
