// Stands in for Guava Optional (renamed): present flag f(), value d().
package y2;

public final class l_2 {
    private final Object value;

    public l_2(Object value) {
        this.value = value;
    }

    public boolean f() {
        return value != null;
    }

    public Object d() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }
}
