// Stands in for a renamed Guava map-maker internal: one entry, whose key is null once collected.
package collections;

public interface MapEntry {
    Object getKey();
}
