// Stands in for a Firebase sessions dependency (renamed); no member is called here.
package n4;

public final class c0_2 {
}
