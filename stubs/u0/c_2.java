// Stands in for an obfuscated provider (renamed): get_2 gives the value it holds.
package u0;

public final class c_2 implements b {
    private final Object value;

    public c_2(Object value) {
        this.value = value;
    }

    @Override
    public Object get_2() {
        return value;
    }
}
