// Stands in for the ad SDK's response comparator: kind 2 orders ad responses by price, highest first.
package sorting;

import io.bidmachine.AdResponse;
import java.util.Comparator;

public final class KindComparator implements Comparator<Object> {
    public final int kind;

    public KindComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(((AdResponse) b).getPrice(), ((AdResponse) a).getPrice());
    }
}
