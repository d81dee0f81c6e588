// Stands in for the measurement service's binder implementation (the service side of the
// measurement SDK), bound in this process: the calls that have a service task (x_2 kinds 9-12,
// 14 and 15) run it on the engine's worker; the others answer plainly (nothing, an empty list, null).
package measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import app.measurement.service.EventCallback;
import app.measurement.service.MeasurementServiceApi;
import com.google.android.gms.internal.consent_sdk.x_2;
import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;
import java.util.Collections;
import java.util.List;

public class ServiceBinderImpl extends Binder implements MeasurementServiceApi {
    public final MeasurementEngine engine;

    public ServiceBinderImpl(MeasurementEngine engine) {
        this.engine = engine;
    }

    private void run(int kind, Object b, Object c, Object d) {
        engine.host.coreComponent.y(new x_2(kind, b, c, d));
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void setUserProperty(zzok property, zzt metadata) {
        run(12, property, metadata, this);
    }

    /**
     * The measurement service answers with the user properties it has stored for the app; this
     * stub always returns an empty list, even after setUserProperty has queued task 12 for the
     * same app.
     */
    @Override
    public List getUserProperties(String origin, String namePrefix, boolean includeInternal, zzt metadata) {
        return Collections.emptyList();
    }

    @Override
    public List getConditionalUserProperties(String appId, String origin, String namePrefix) {
        return Collections.emptyList();
    }

    @Override
    public void setConditionalUserProperty(zzah conditionalProperty, zzt metadata) {
        run(9, conditionalProperty, metadata, this);
    }

    @Override
    public void reportScreen(long timestamp, String screenName, String screenClass, String appId) {
    }

    /**
     * The measurement service gives the app instance id it keeps for the app; this stub always
     * gives null.
     */
    @Override
    public String getAppInstanceId(zzt metadata) {
        return null;
    }

    @Override
    public void onAppLaunch(zzt metadata) {
    }

    @Override
    public void resetAnalyticsData(zzt metadata) {
    }

    @Override
    public void logEvent(zzba event, zzt metadata) {
        run(10, event, metadata, this);
    }

    @Override
    public void setEventInterceptors(zzt metadata, List interceptors) {
    }

    @Override
    public List getConditionalUserPropertiesForApp(String origin, String namePrefix, zzt metadata) {
        return Collections.emptyList();
    }

    @Override
    public void pingService(zzt metadata) {
    }

    @Override
    public String getSessionIdentifier(zzt metadata) {
        return null;
    }

    @Override
    public void registerEventCallback(zzt metadata, zznm request, EventCallback callback) {
    }

    @Override
    public void sendConsentSettings(zzt metadata) {
    }

    @Override
    public List queryUserProperties(String appId, String origin, String namePrefix, boolean includeInternal) {
        return Collections.emptyList();
    }

    @Override
    public void setDefaultEventParameters(Bundle parameters, zzt metadata) {
    }

    @Override
    public void fetchAppInfo(zzt metadata, zzaf info) {
    }

    @Override
    public void sendAdIdStatus(zzt metadata) {
    }

    @Override
    public void notifyForeground(zzt metadata) {
    }

    /** The app's event is stored; no encoded bytes are returned. */
    @Override
    public byte[] encodeEvent(zzba event, String appId) {
        run(11, appId, event, this);
        return null;
    }

    @Override
    public void flushPendingEvents(zzt metadata) {
    }

    @Override
    public void syncUserProperties(zzt metadata) {
    }

    @Override
    public void recordDiagnosticSignals(zzt metadata, List signals) {
        run(15, this, metadata, signals);
    }

    @Override
    public void updateBatchUploadStatus(zzt metadata, zzaf status) {
        run(14, this, metadata, status);
    }
}
