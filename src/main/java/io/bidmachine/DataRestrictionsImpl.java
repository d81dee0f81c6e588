package io.bidmachine;

import io.bidmachine.internal.AccessMode;
import io.bidmachine.internal.Consent;
import io.bidmachine.internal.PrivacyRestrictions;
import io.bidmachine.internal.RestrictionPolicy;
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

    /** What a resolved privacy policy lets requests carry: user data and location with its payload, device ids with its supply ids. */
    public DataRestrictionsImpl(RestrictionPolicy policy, PrivacyRestrictions restrictions, Consent consent) {
        this(policy.getPayloadRestriction() == AccessMode.PASS,
                policy.getSupplyIdRestriction() == AccessMode.PASS,
                policy.getPayloadRestriction() == AccessMode.PASS);
    }
}
