// Stands in for a renamed Guava immutable list: a fixed array of elements.
package collections;

public class FixedList {
    private final Object[] elements;
    public final int size;

    public FixedList(Object... elements) {
        this.elements = elements.clone();
        this.size = elements.length;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }
}
