/*
 * Tracks consent in two steps on the core worker. prepare compares the new settings' granted value
 * with the current one, and apply stores the settings and timestamp only when prepare found a
 * change or force is set.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.h8;

/**
 * Keeps the consent settings the host measures under and when they were last applied.
 */
public final class MeasurementManager {
    public final MeasurementHost host;
    public h8 consent;
    public long consentTimestampMillis;
    public boolean consentChanged;

    public MeasurementManager(MeasurementHost host) {
        this.host = host;
    }

    public void prepare(h8 settings) {
        host.coreComponent.l();
        // With no consent stored yet, any settings count as a change.
        consentChanged = consent == null || !consent.granted.equals(settings.granted);
    }

    public void apply(h8 settings, long timestampMillis, boolean force) {
        host.coreComponent.l();
        if (consentChanged || force) {
            consent = settings;
            consentTimestampMillis = timestampMillis;
        }
    }
}
