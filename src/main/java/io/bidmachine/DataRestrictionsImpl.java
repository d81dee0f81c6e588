package io.bidmachine;

import io.bidmachine.models.DataRestrictions;

/**
 * Which user data a request may carry under the privacy rules in force.
 */
public final class DataRestrictionsImpl implements DataRestrictions {
    public final boolean canSendUserInfo;
    public final boolean canSendDeviceInfo;
    public final boolean canSendGeoPosition;

    public DataRestrictionsImpl(boolean canSendUserInfo, boolean canSendDeviceInfo, boolean canSendGeoPosition) {
        this.canSendUserInfo = canSendUserInfo;
        this.canSendDeviceInfo = canSendDeviceInfo;
        this.canSendGeoPosition = canSendGeoPosition;
    }
}
