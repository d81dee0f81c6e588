package app.measurement.service;

import android.os.Bundle;

/**
 * Receives an event logged for an app.
 */
public interface EventSink {
    void onEventLogged(String appId, Bundle bundle, String eventName);
}
