/*
 * Pairs an app id with the service clock's elapsedRealtime reading, taken when the stamp is built.
 */
package app.measurement.service;

public final class AppIdStamp {
    public final String appId;

    public final long createdAt;

    public AppIdStamp(AppMeasurementImpl appMeasurementImpl, String appId) {
        this.appId = appId;
        this.createdAt = appMeasurementImpl.clock().elapsedRealtime();
    }
}
