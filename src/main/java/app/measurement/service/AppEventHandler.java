/*
 * Receives events and upload results and passes both to the AppMeasurementImpl it holds. Events
 * with an app id are posted as tasks to the service's worker, and upload outcomes go unchanged to
 * handleUploadResult.
 */
package app.measurement.service;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Map;

public final class AppEventHandler implements EventSink, UploadCallback {
    public final AppMeasurementImpl service;

    public AppEventHandler(AppMeasurementImpl appMeasurementImpl) {
        this.service = appMeasurementImpl;
    }

    @Override // app.measurement.service.EventSink
    public void onEventLogged(String appId, Bundle bundle, String eventName) {
        // TextUtils.isEmpty treats null and "" alike, so such events are dropped; an error naming
        // the event is logged only when a host exists.
        if (TextUtils.isEmpty(appId)) {
            AppMeasurementImpl appMeasurementImpl = this.service;
            MeasurementHost measurementHost = appMeasurementImpl.host;
            if (measurementHost != null) {
                Logger2 logger2 = measurementHost.logger;
                MeasurementHost.checkComponent(logger2);
                logger2.error.logWithValue(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        // ServiceEventTask takes the event name before the bundle, the reverse of this method's
        // parameter order.
        this.service.worker().post(new ServiceEventTask(this, appId, eventName, bundle));
    }

    @Override // app.measurement.service.UploadCallback
    public void onUploadResult(String appId, int status, Throwable error, byte[] response, Map headers) {
        this.service.handleUploadResult(appId, status, error, response, headers);
    }
}
