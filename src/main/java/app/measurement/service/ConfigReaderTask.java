/*
 * Runnable whose mode, set by the constructor, picks one of three jobs. It either reads a per-app
 * config value into a shared AtomicReference and wakes the thread waiting on it, or queues a
 * ServiceEventTask that receives the same reference. Modes 0 and 1 set and notify while holding
 * the reference's monitor, so a waiter must block on that same object.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.n9;
import com.google.android.gms.measurement.internal.zznm;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigReaderTask implements Runnable {
    public final int mode;
    public final MeasurementManager target;
    public final AtomicReference reference;
    public ConfigReaderTask(MeasurementManager owner, AtomicReference reference, int index) {
        this.mode = index;
        switch (index) {
            case 1:
                this.reference = reference;
                Objects.requireNonNull(owner);
                this.target = owner;
                break;
            // Index 2 stores owner without the null check made for the other indices. Every index
            // other than 1 and 2, including 0, takes the default branch.
            case 2:
                this.target = owner;
                this.reference = reference;
                break;
            default:
                this.reference = reference;
                Objects.requireNonNull(owner);
                this.target = owner;
                break;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AtomicReference lock=this.reference;
                synchronized (lock) {
                    try {
                        MeasurementHost host = this.target.host;
                        // The break runs the finally block first, so notify is sent while the lock
                        // is still held. If getLong or getAppInfo throws, the finally block still
                        // wakes the waiter, which then finds the reference unchanged.
                        this.reference.set(host.config.getLong(host.getAppInfo().getAppId(), MeasurementFlags.configLongFlag));
                        break;
                    } finally {
                        // wakes the thread waiting for the result
                        this.reference.notify();
                    }
                }
            case 1:
                lock=this.reference;
                synchronized (lock) {
                    try {
                        MeasurementHost host= this.target.host;
                            this.reference.set(host.config.getInt(host.getAppInfo().getAppId(), MeasurementFlags.configIntFlag));
                            break;
                    } finally {
                        this.reference.notify();
                    }
                }
            default:
                ServiceConnector connector= this.target.host.serviceConnector();
                zznm eesConfig= zznm.a(n9.SGTM_CLIENT);
                AtomicReference reference=this.reference;
                connector.checkThread();
                connector.checkInitialized();
                // The connector's thread and initialization checks run before this enqueue. The
                // reference is handed to the queued task rather than set here.
                connector.enqueue(new ServiceEventTask(connector, reference, connector.buildMetadata(false), eesConfig, 6));
                break;
        }
    }
}
