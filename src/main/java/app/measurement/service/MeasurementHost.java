package app.measurement.service;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.measurement.y8;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement hub: the application context, the clock, the logger, the config and the worker
 * threads its components share.
 */
public class MeasurementHost {
    public final Context context;
    public final Clock clock;
    public final Logger2 logger;
    public final MeasurementConfig config = new MeasurementConfig();
    /** The thread the components run on, and the one uploads run on. */
    public final y8 coreComponent = new y8();
    public final y8 uploadWorker = new y8();
    public int componentCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final MeasurementPreferences preferences;
    public final MeasurementUtils utils;
    public final EventLogger eventLogger;
    /** The measurement service's engine, which the bound service runs its calls on. */
    public final AppMeasurementImpl engine;
    public long lastEventTimestampMillis;
    /** The app instance id last read from the service, kept for this run. */
    public final InstanceIdHolder instanceIdHolder = new InstanceIdHolder();

    public static final class InstanceIdHolder {
        public final java.util.concurrent.atomic.AtomicReference<String> cachedId = new java.util.concurrent.atomic.AtomicReference<>();
    }
    private ServiceConnector serviceConnector;

    public MeasurementHost(Context context) {
        this.context = context.getApplicationContext();
        this.clock = DefaultClock.getInstance();
        this.logger = new Logger2();
        this.preferences = new MeasurementPreferences(this.context);
        this.utils = new MeasurementUtils(this);
        this.eventLogger = new EventLogger(this);
        this.engine = new AppMeasurementImpl(this);
    }

    /**
     * Fails when a component the caller needs was not created.
     */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        checkComponent(component);
    }

    public static void ensureInitialized(Object component) {
        checkComponent(component);
    }

    public static void checkLogger(Object logger) {
        checkComponent(logger);
    }

    public static void checkActive(Object component) {
        checkComponent(component);
    }

    /** The app the host measures: its package name is the app id. */
    public AppIdProvider getAppInfo() {
        return new AppIdProvider(context.getPackageName());
    }

    public synchronized ServiceConnector serviceConnector() {
        if (serviceConnector == null) {
            serviceConnector = new ServiceConnector(this);
        }
        return serviceConnector;
    }

    public static final class AppIdProvider {
        private final String appId;

        AppIdProvider(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }
}
