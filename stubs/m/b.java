// Stands in for an ad network's tracking callback (m.b); only handed to the tracker here.
package m;

public interface b {
}
