// Stands in for a renamed Guava Equivalence: how map keys are compared (DEFAULT: equals/hashCode).
package common;

public enum KeyEquivalence {
    DEFAULT,
    IDENTITY
}
