// Stands in for datatransport's SynchronizationGuard (renamed); no member is called here.
package a1;

public interface c_2 {
}
