// Stands in for an obfuscated provider interface of datatransport (renamed): get_2 gives the value.
package p4;

public interface b {
    Object get_2();
}
