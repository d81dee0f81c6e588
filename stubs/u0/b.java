// Stands in for an obfuscated provider interface (renamed): get_2 gives the value.
package u0;

public interface b {
    Object get_2();
}
