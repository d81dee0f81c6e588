package app.measurement.service;

/**
 * Feature flags the service checks with MeasurementConfig.isEnabled.
 */
public final class Flags {
    /** Log a campaign event for a deferred deep link. */
    public static final MeasurementFlags.Flag DEEP_LINK_CAMPAIGN = new MeasurementFlags.Flag("measurement.deferred_deep_link.campaign_event", Boolean.TRUE);

    private Flags() {
    }
}
