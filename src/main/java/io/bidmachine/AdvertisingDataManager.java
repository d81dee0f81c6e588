package io.bidmachine;

/**
 * Holds the advertising data types.
 */
public final class AdvertisingDataManager {
    private AdvertisingDataManager() {
    }

    /**
     * An advertising id and whether the user limited ad tracking.
     */
    public static final class AdvertisingData {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public AdvertisingData(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
