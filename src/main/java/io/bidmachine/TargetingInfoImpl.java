package io.bidmachine;

import io.bidmachine.models.TargetingInfo;

/**
 * The targeting a request is built with.
 */
public final class TargetingInfoImpl implements TargetingInfo {
    public final TargetingParams targetingParams;

    public TargetingInfoImpl(TargetingParams targetingParams) {
        this.targetingParams = targetingParams;
    }
}
