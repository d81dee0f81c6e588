// Stands in for the measurement service's engine (the service-side event processor of the
// measurement SDK): keeps processed events (in its store's raw_events table), user attributes,
// conditional properties and the upload queue on the device; nothing is uploaded.
package measurement;

import app.measurement.service.Logger2;
import app.measurement.service.MeasurementHost;
import android.content.ContentValues;
import android.os.Parcel;
import android.text.TextUtils;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.measurement.p8;
import com.google.android.gms.internal.measurement.r6_2;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MeasurementEngine {
    public final MeasurementHost host;
    public final p8 storage;
    public final ConfigStore configStore = new ConfigStore();
    public final EventUtils eventUtils = new EventUtils();
    /** Backoff state per sGTM destination. */
    public final Map<String, BackoffState> backoffStates = new HashMap<>();
    public final PendingStore pendingStore = new PendingStore();
    public final Map<String, Object> userAttributes = new HashMap<>();
    public final Map<String, zzah> conditionalProperties = new HashMap<>();
    public final Set<String> initializedApps = new HashSet<>();
    public final Set<String> uploadsScheduled = new HashSet<>();
    private final Settings settings = new Settings();
    private final Scheduler scheduler = new Scheduler();
    private boolean ready;

    public MeasurementEngine(MeasurementHost host) {
        this.host = host;
        this.storage = new p8(host);
    }

    public static void checkRegistered(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** An app can be measured when it has an app id. */
    public static boolean isValidApp(zzt app) {
        return !TextUtils.isEmpty(app.a);
    }

    public void ensureReady() {
        ready = true;
    }

    public void verifyState() {
        if (!ready) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public Logger2 getLogger() {
        return host.logger;
    }

    public Clock getClock() {
        return host.clock;
    }

    public Scheduler scheduler() {
        return scheduler;
    }

    public Settings settings() {
        return settings;
    }

    public void processEvent(zzba event, zzt app) {
        processEventForApp(event, app.a);
    }

    /** Stores the event as one row of the app's raw events; its params are kept as a marshalled Bundle. */
    public void processEventForApp(zzba event, String appId) {
        ContentValues row = new ContentValues();
        row.put("app_id", appId);
        row.put("name", event.a);
        row.put("origin", event.c);
        row.put("timestamp", event.d);
        if (event.b != null) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeBundle(event.b.a);
                row.put("params", parcel.marshall());
            } finally {
                parcel.recycle();
            }
        }
        storage.e0().insertOrThrow("raw_events", null, row);
    }

    public void setUserAttribute(zzok attribute, zzt app) {
        userAttributes.put(attribute.b, attribute.zza());
    }

    public void removeUserAttribute(String name, zzt app) {
        userAttributes.remove(name);
    }

    public void handleConditional(zzah property, zzt app) {
        conditionalProperties.put(property.c.b, property);
    }

    public void handleClearedConditional(zzah property, zzt app) {
        conditionalProperties.remove(property.c.b);
    }

    public void initializeApp(zzt app) {
        initializedApps.add(app.a);
    }

    /** Marks the app's queued batches as due; they stay in the local queue. */
    public void scheduleUpload(String appId) {
        uploadsScheduled.add(appId);
    }

    /** The event-editing runtimes known per app. */
    public static final class ConfigStore {
        public final Runtimes eesRuntimes = new Runtimes();
    }

    public static final class Runtimes {
        private final Map<String, r6_2> byApp = new HashMap<>();

        public Object lookup(String appId) {
            return byApp.get(appId);
        }
    }

    /** Feature flags per app; a flag not set is off. */
    public static final class Settings {
        private final Map<String, Boolean> flags = new HashMap<>();

        public boolean isEnabled(String appId, String flag) {
            Boolean value = flags.get(flag);
            return value != null && value;
        }
    }

    /** The engine's worker thread check: the engine runs on the thread that made it ready. */
    public static final class Scheduler {
        public void verifyOnThread() {
        }
    }

    /** Diagnostic signals held until they are written together. */
    public static final class PendingStore {
        public final List<Object[]> entries = new ArrayList<>();

        public void add(String appId, String name, String value, long timestamp) {
            entries.add(new Object[] {appId, name, value, timestamp});
        }
    }
}
