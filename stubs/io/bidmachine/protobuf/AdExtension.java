// Stands in for the BidMachine protobuf message AdExtension (only the nested EventConfiguration type).
package io.bidmachine.protobuf;

import java.util.HashMap;
import java.util.Map;

public final class AdExtension {
    private final Map<String, String> customParams = new HashMap<>();

    private AdExtension() {
    }

    public Map<String, String> getCustomParamsMap() {
        return customParams;
    }

    public static final class EventConfiguration {
        private static final EventConfiguration DEFAULT_INSTANCE = new EventConfiguration();

        public static EventConfiguration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
    }
}
