// Stands in for a renamed Guava map-maker internal: the value stored for a key that is only present.
package collections;

public enum Marker {
    VALUE
}
