// Stands in for kotlinx.serialization's JsonDecoder (renamed); only its type is named here.
package m7;

public interface k_2 extends k7.c_2 {
}
