// Stands in for datatransport's backend registry (renamed); no member is called here.
package t0;

public interface e {
}
