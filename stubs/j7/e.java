// Stands in for kotlinx.serialization's SerialDescriptor (renamed): b() tells whether the type admits null.
package j7;

public interface e {
    boolean b();
}
