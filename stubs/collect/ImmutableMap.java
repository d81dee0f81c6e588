// Stands in for Guava's ImmutableMap (renamed): builder() starts a map.
package collect;

public abstract class ImmutableMap {
    public static ImmutableMapBuilder builder() {
        return new ImmutableMapBuilder();
    }
}
