// Stands in for Crashlytics' Settings value (renamed): expiry, session and feature settings, on-demand upload limits, profiling.
package settings;

public final class SettingsSnapshot {
    public final long expiresAtMillis;
    public final Object sessionSettings;
    public final Object featureSettings;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;
    public final Object profilingSettings;

    public SettingsSnapshot(long expiresAtMillis, Object sessionSettings, Object featureSettings, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds, Object profilingSettings) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionSettings = sessionSettings;
        this.featureSettings = featureSettings;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
        this.profilingSettings = profilingSettings;
    }
}
