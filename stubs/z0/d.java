// Stands in for datatransport's event store interface (renamed).
package z0;

public interface d {
}
