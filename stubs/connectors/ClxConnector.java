// Stands in for the analytics connector's Crashlytics connector: it keeps the SDK and the listener
// it forwards to.
package connectors;

import com.google.android.gms.internal.ads.pz0;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

public class ClxConnector {
    public final AppMeasurementSdk sdk;
    public final pz0 listener;

    public ClxConnector(AppMeasurementSdk sdk, pz0 listener) {
        this.sdk = sdk;
        this.listener = listener;
    }
}
