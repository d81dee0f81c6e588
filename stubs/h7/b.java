// Stands in for kotlinx.serialization's KSerializer (renamed): its descriptor and how it writes a value.
package h7;

public interface b {
    j7.e getDescriptor();

    void serialize(k7.d encoder, Object value);
}
