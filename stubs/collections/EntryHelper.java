// Stands in for a renamed Guava map-maker internal: which kind of entries a map holds.
package collections;

public enum EntryHelper {
    STRONG_KEYS,
    WEAK_KEYS
}
