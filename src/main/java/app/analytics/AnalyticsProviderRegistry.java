/*
 * Records a connector per event type, each built around the AppMeasurementSdk supplied at
 * construction. createListener wraps the caller's listener in a pz0 for "fiam" or a ClxConnector
 * for "clx", stores it in the concurrent map keyed by type, and returns a Handle; refused or
 * unknown types get null.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.pz0;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import handles.Handle;

public final class AnalyticsProviderRegistry implements ListenerRegistry {
    public final AppMeasurementSdk appMeasurement;
    public final ConcurrentHashMap listeners;
    public static volatile AnalyticsProviderRegistry instance = null;

    public final Handle createListener(String eventType, pz0 listener) {
        Preconditions.checkNotNull(listener);
        // Excluded types and types already holding a handler are refused with null, so a repeated
        // registration leaves the first handler in place.
        if (filters.OriginFilter.excluded.contains(eventType) || (!eventType.isEmpty() && listeners.containsKey(eventType) && listeners.get(eventType) != null)) {
            return null;
        }
        Object handler = null;
        if ("fiam".equals(eventType)) {
            AppMeasurementSdk sdk = appMeasurement;
            handler = new pz0(sdk, listener);
        } else if ("clx".equals(eventType)) {
            AppMeasurementSdk sdk = appMeasurement;
            handler = new connectors.ClxConnector(sdk, listener);
        }
        // Any type other than those two gets null and leaves the map unchanged.
        if (handler == null) {
            return null;
        }
        listeners.put(eventType, handler);
        return new Handle(14);
    }

    public AnalyticsProviderRegistry(AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        appMeasurement = appMeasurementSdk;
        listeners = new ConcurrentHashMap();
    }
}
