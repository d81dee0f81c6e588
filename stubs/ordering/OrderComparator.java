// Stands in for the renamed Kotlin compareBy comparator (kind 5: metric requirements by the order
// of their metric case).
package ordering;

import io.bidmachine.protobuf.sdk.MetricRequirement;
import java.util.Comparator;

public final class OrderComparator implements Comparator<MetricRequirement> {
    private final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MetricRequirement a, MetricRequirement b) {
        return a.getMetricCase().compareTo(b.getMetricCase());
    }
}
