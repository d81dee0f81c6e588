package io.bidmachine;

import java.util.EnumMap;
import java.util.Map;

/**
 * A network's parameters and mediation configs as its adapter reads them.
 */
public interface NetworkConfigParams {
    String getFromNetworkParams(String key);

    String removeFromNetworkParams(String key);

    Map obtainNetworkParams();

    EnumMap obtainNetworkMediationConfigs(AdsFormat... formats);

    Map obtainNetworkMediationConfigs(String... remoteNames);
}
