// Stands in for kotlinx.serialization's JsonEncoder (renamed); only its type is named here.
package m7;

public interface q_2 extends k7.d {
}
