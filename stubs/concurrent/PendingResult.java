// Stands in for the bundled SDKs' renamed settable future (Guava-like): completed by whoever holds it.
package concurrent;

public class PendingResult extends ResultHolder {
}
