package io.bidmachine;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A network's parameters and its mediation configs by remote format name.
 */
public class NetworkConfig {
    public final Map<String, String> networkParams = new HashMap<>();
    public final Map<String, List> typedMediationConfigs = new HashMap<>();

    /**
     * A copy of the config with the network parameters added where the config has none.
     */
    public Map prepareTypedMediationConfig(Map config) {
        Map prepared = new HashMap(networkParams);
        prepared.putAll(config);
        return prepared;
    }
}
