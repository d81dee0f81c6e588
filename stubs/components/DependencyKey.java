// Stands in for Firebase's component-graph key as bundled (renamed): a provided type and whether
// it is provided as a set.
package components;

import java.util.Objects;

public final class DependencyKey {
    public final Object type;
    public final boolean isSet;

    public DependencyKey(Object type, boolean isSet) {
        this.type = type;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DependencyKey && ((DependencyKey) other).type.equals(type) && ((DependencyKey) other).isSet == isSet;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, isSet);
    }
}
