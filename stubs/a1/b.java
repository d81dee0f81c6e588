// Stands in for datatransport's SynchronizationGuard.CriticalSection (renamed).
package a1;

public interface b {
    Object execute();
}
