// Stands in for a Firebase sessions dependency (renamed); no member is called here.
package n4;

public final class q0_2 {
}
