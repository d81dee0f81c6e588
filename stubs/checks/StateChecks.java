// Stands in for a state-check throw helper of the libraries the SDK bundles (renamed).
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static void illegalState() {
        throw new IllegalStateException();
    }
}
