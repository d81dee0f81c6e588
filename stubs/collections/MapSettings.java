// Stands in for a renamed Guava MapMaker: the key equivalence and key strength chosen so far
// (null while unset).
package collections;

public class MapSettings {
    public Object keyEquivalence;
    public Object keyStrength;
}
