package app.measurement.service;

import android.os.Binder;
import android.os.IBinder;

import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.List;

import measurement.ServiceBinderImpl;

/**
 * The link to the measurement service. Calls are queued until a service is bound; the first queued
 * call binds the service, which runs in this process over the host's engine.
 */
public final class ServiceConnector {
    public final MeasurementHost host;
    public MeasurementServiceApi service;
    private final List<Runnable> pending = new ArrayList<>();

    public ServiceConnector(MeasurementHost host) {
        this.host = host;
    }

    public void checkThread() {
        host.coreComponent.l();
    }

    public void checkInitialized() {
        MeasurementHost.checkComponent(host.logger);
    }

    public boolean isConnected() {
        return service != null;
    }

    /** Runs the call now when connected, otherwise keeps it for the next connection. */
    public void enqueue(Runnable call) {
        checkThread();
        if (isConnected()) {
            call.run();
        } else {
            if (pending.isEmpty()) {
                host.coreComponent.y(() -> onConnected(new ServiceBinderImpl(host.engine)));
            }
            pending.add(call);
        }
    }

    public void onConnected(MeasurementServiceApi api) {
        checkThread();
        service = api;
        List<Runnable> calls = new ArrayList<>(pending);
        pending.clear();
        for (Runnable call : calls) {
            call.run();
        }
    }

    public void disconnect() {
        checkThread();
        service = null;
    }

    /** The app metadata sent with each service call: the measured app's id from the host's app info. */
    public zzt buildMetadata(boolean includeAdId) {
        zzt metadata = new zzt();
        metadata.a = host.getAppInfo().getAppId();
        return metadata;
    }

    /** Called after each service call that returned. */
    public void onServiceCallFinished() {
        checkThread();
    }

    /** Whether the bound service runs in another process: its binder is then a proxy, not a local Binder. */
    public boolean usesRemoteService() {
        IBinder binder = service == null ? null : service.asBinder();
        return binder != null && !(binder instanceof Binder);
    }
}
