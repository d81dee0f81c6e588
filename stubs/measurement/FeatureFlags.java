// Stands in for the measurement SDK's feature flag names.
package measurement;

public final class FeatureFlags {
    /** Diagnostic signals go to the pending store instead of the database. */
    public static final String PENDING_STORE_FLAG = "pending_store";

    private FeatureFlags() {
    }
}
