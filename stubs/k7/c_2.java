// Stands in for kotlinx.serialization's Decoder (renamed); only its type is named here.
package k7;

public interface c_2 {
}
