// Stands in for Guava Predicate (renamed).
package y2;

public interface m_2 {
    boolean apply(Object input);
}
