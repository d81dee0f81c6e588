// Stands in for Guava Supplier (renamed).
package y2;

public interface r {
    Object get();
}
