// Stands in for kotlinx.serialization's KSerializer (renamed); no member is called here.
package h7;

public interface b {
}
