// Stands in for a renamed Guava map-maker internal: how strongly the map holds its keys.
package collections;

public enum ReferenceStrength {
    STRONG,
    WEAK
}
