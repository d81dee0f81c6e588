// Stands in for Guava's Supplier (renamed): get() gives a value.
package t1;

public interface e {
    Object get();
}
