package app.measurement.service;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The measurement hub: the application context, the clock and the logger its components share.
 */
public class MeasurementHost {
    public final Context context;
    public final Clock clock;
    public final Logger2 logger;

    public MeasurementHost(Context context) {
        this.context = context.getApplicationContext();
        this.clock = DefaultClock.getInstance();
        this.logger = new Logger2();
    }

    /**
     * Fails when a component the caller needs was not created.
     */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
