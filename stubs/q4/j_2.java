// Stands in for a Firebase sessions dependency (renamed); no member is called here.
package q4;

public final class j_2 {
}
