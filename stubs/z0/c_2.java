// Stands in for datatransport's client-health metrics store interface (renamed).
package z0;

public interface c_2 {
}
