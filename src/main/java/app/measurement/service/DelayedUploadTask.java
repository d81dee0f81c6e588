/*
 * Runnable that hands a captured event, timestamp and flag to its MeasurementManager, calling
 * prepare on the event before apply.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.h8;

public final class DelayedUploadTask implements Runnable {
    public final int mode;
    public final MeasurementManager owner;
    public final h8 event;
    public final long timestampMillis;
    public final boolean flag;

    public DelayedUploadTask(MeasurementManager owner, h8 event, long timestampMillis, boolean flag, int mode) {
        this.mode = mode;
        this.event = event;
        this.timestampMillis = timestampMillis;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both branches run the same two calls, so the mode value does not change behavior;
        // prepare must stay ahead of apply.
        switch (mode) {
            case 0:
                this.owner.prepare(this.event);
                this.owner.apply(this.event, this.timestampMillis, this.flag);
                break;
            default:
                this.owner.prepare(this.event);
                this.owner.apply(this.event, this.timestampMillis, this.flag);
                break;
        }
    }
}
