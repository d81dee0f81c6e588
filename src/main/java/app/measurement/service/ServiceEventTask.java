/*
 * Runs in one of two forms, chosen by the constructor. The handler form forwards the event to the
 * handler's service recordEvent. The connector form registers a callback with the connector's
 * bound service while holding the reference's monitor. It notifies waiters in every case, and the
 * reply arrives later through ReferenceCallback, which sets the value and notifies again.
 */
package app.measurement.service;

import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.measurement.internal.zznm;
import com.google.android.gms.measurement.internal.zzt;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Worker task: records a logged event (handler form), or asks the service to register an event
 * callback whose reply fills reference (connector form).
 */
public final class ServiceEventTask implements Runnable {
    private final AppEventHandler handler;
    private final String appId;
    private final String eventName;
    private final Bundle params;
    private final ServiceConnector connector;
    private final AtomicReference reference;
    private final zzt metadata;
    private final zznm request;

    public ServiceEventTask(AppEventHandler handler, String appId, String eventName, Bundle params) {
        this.handler = handler;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.connector = null;
        this.reference = null;
        this.metadata = null;
        this.request = null;
    }

    /**
     * kind is neither stored nor read; every kind takes the same run path.
     */
    public ServiceEventTask(ServiceConnector connector, AtomicReference reference, zzt metadata, zznm request, int kind) {
        this.handler = null;
        this.appId = null;
        this.eventName = null;
        this.params = null;
        this.connector = connector;
        this.reference = reference;
        this.metadata = metadata;
        this.request = request;
    }

    @Override
    public void run() {
        if (handler != null) {
            handler.service.recordEvent(appId, eventName, params);
            return;
        }
        synchronized (reference) {
            try {
                MeasurementServiceApi service = connector.service;
                if (service == null) {
                    connector.host.logger.error.log("Failed to register event callback; not connected to service");
                    return;
                }
                service.registerEventCallback(metadata, request, new ReferenceCallback(reference));
            } finally {
                // Runs in finally so waiters wake even when no service is connected or
                // registerEventCallback throws; they then find the reference unchanged unless the
                // callback has already set it.
                reference.notifyAll();
            }
        }
    }

    /** Puts what the service calls back with into the reference. */
    private static final class ReferenceCallback implements EventCallback {
        private final AtomicReference reference;

        ReferenceCallback(AtomicReference reference) {
            this.reference = reference;
        }

        public void onEvents(Object events) {
            // Setting and notifying under the same monitor a waiter holds means a waiter that
            // checked the reference under that lock cannot miss the value.
            synchronized (reference) {
                reference.set(events);
                reference.notifyAll();
            }
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
