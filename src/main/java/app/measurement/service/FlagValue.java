/*
 * Typed access to named measurement flags: each static instance carries an index, and getValue
 * switches on that index to read one flag and return it boxed as Object. Callers must cast the
 * result to the type its case returns, since the declared return type is Object. Every case except
 * the default first reads MeasurementFlags.allFlags. The name-keyed cases then call get on a
 * holder before reading the flag's value.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.e5;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h5;
import com.google.android.gms.internal.measurement.i5;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.q5;
import com.google.android.gms.internal.measurement.t5;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.internal.measurement.x4;

import java.util.List;

public final class FlagValue implements FlagProvider {
    /**
     * Each constant's behavior depends only on the index passed to it in the static block, not on
     * its field name. Changing an index changes which flag that constant reads.
     */
    public static final FlagValue URL_AUTHORITY;
    public static final FlagValue UPLOAD_RETRY_COUNT;
    public static final FlagValue GOOGLE_SIGNAL_MAX_QUEUE_TIME;
    public static final FlagValue AUDIENCE_FILTER_RESULT_MAX_COUNT;
    public static final FlagValue SERVICE_CLIENT_RECONNECT_MILLIS;
    public static final FlagValue TEST_STRING_FLAG;
    public static final FlagValue TEST_LONG_FLAG;
    public static final FlagValue TEST_INT_FLAG;
    public static final FlagValue EXPERIMENT_MAX_IDS;
    public static final FlagValue MAX_EVENT_PARAMETER_VALUE_LENGTH;
    public static final FlagValue ATTRIBUTION_CACHE_TTL;
    public static final FlagValue UPLOAD_MAX_BATCH_SIZE;
    public static final FlagValue MAX_DAILY_DCU_REALTIME_EVENTS;
    public static final FlagValue ATTRIBUTION_URI_AUTHORITY;
    public static final FlagValue SESSION_ENGAGEMENT_INTERVAL;
    public static final FlagValue ATTRIBUTION_USER_PROPERTIES;
    public static final FlagValue ATTRIBUTION_QUERY_PARAMETERS_TO_REMOVE;
    public static final FlagValue ATTRIBUTION_MAX_QUEUE_TIME;
    public static final FlagValue ATTRIBUTION_MIN_TIME_AFTER_BOOT_SECONDS;
    public static final FlagValue BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED;
    public static final FlagValue ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS;
    public static final FlagValue FLAG_45769094;
    public static final FlagValue UPLOAD_MAX_EVENTS_PER_BUNDLE;
    public static final FlagValue BOOLEAN_FLAG_23;
    public static final FlagValue BOOLEAN_FLAG_24;
    public static final FlagValue BOOLEAN_FLAG_25;
    public static final FlagValue BOOLEAN_FLAG_26;
    public static final FlagValue BOOLEAN_FLAG_27;
    public static final FlagValue AD_ID_CACHE_TIME;
    public static final FlagValue BOOLEAN_FLAG_29;
    /**
     * Selects the case in getValue: values 0 to 28 pick a specific flag, and anything else,
     * including 29, falls to the default branch.
     */
    public final int index;
    static {
        // Indices run 0 through 29 in declaration order, one per constant; two constants given the
        // same index would read the same flag.
        URL_AUTHORITY = new FlagValue(0);
        UPLOAD_RETRY_COUNT = new FlagValue(1);
        GOOGLE_SIGNAL_MAX_QUEUE_TIME = new FlagValue(2);
        AUDIENCE_FILTER_RESULT_MAX_COUNT = new FlagValue(3);
        SERVICE_CLIENT_RECONNECT_MILLIS = new FlagValue(4);
        TEST_STRING_FLAG = new FlagValue(5);
        TEST_LONG_FLAG = new FlagValue(6);
        TEST_INT_FLAG = new FlagValue(7);
        EXPERIMENT_MAX_IDS = new FlagValue(8);
        MAX_EVENT_PARAMETER_VALUE_LENGTH = new FlagValue(9);
        ATTRIBUTION_CACHE_TTL = new FlagValue(10);
        UPLOAD_MAX_BATCH_SIZE = new FlagValue(11);
        MAX_DAILY_DCU_REALTIME_EVENTS = new FlagValue(12);
        ATTRIBUTION_URI_AUTHORITY = new FlagValue(13);
        SESSION_ENGAGEMENT_INTERVAL = new FlagValue(14);
        ATTRIBUTION_USER_PROPERTIES = new FlagValue(15);
        ATTRIBUTION_QUERY_PARAMETERS_TO_REMOVE = new FlagValue(16);
        ATTRIBUTION_MAX_QUEUE_TIME = new FlagValue(17);
        ATTRIBUTION_MIN_TIME_AFTER_BOOT_SECONDS = new FlagValue(18);
        BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new FlagValue(19);
        ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS = new FlagValue(20);
        FLAG_45769094 = new FlagValue(21);
        UPLOAD_MAX_EVENTS_PER_BUNDLE = new FlagValue(22);
        BOOLEAN_FLAG_23 = new FlagValue(23);
        BOOLEAN_FLAG_24 = new FlagValue(24);
        BOOLEAN_FLAG_25 = new FlagValue(25);
        BOOLEAN_FLAG_26 = new FlagValue(26);
        BOOLEAN_FLAG_27 = new FlagValue(27);
        AD_ID_CACHE_TIME = new FlagValue(28);
        BOOLEAN_FLAG_29 = new FlagValue(29);
    }
    /**
     * The constructor is public, so other indices can be created, but any index below 0 or above
     * 28 reads the same flag as the default branch.
     */
    public FlagValue(int index) {
        this.index = index;
    }
    @Override
    public final Object getValue() {
        // Return types per case are String for 0, 5, 13, 15 and 16, and Integer for 1, 3, 7, 8, 9,
        // 11, 12, 18, 20 and 22. Long is returned for 2, 4, 6, 10, 14, 17, 21 and 28, and Boolean
        // for 19 and 23 onward. A caller casting to the wrong type gets a ClassCastException.
        switch (this.index) {
            case 0: {
                // reading the registry makes sure the flag definitions are loaded
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                // String flags come from z, long-valued ones from t and the single boolean one
                // from p. Each is called on g4_2.a with a number, the flag name and a literal; for
                // t the literal comes before the name rather than after it.
                return (String) g4_2.a.z(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            case 1: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                // The flag is read as a Long, narrowed with an int cast and boxed back as an
                // Integer, so 6L becomes Integer 6. A value outside the int range would wrap, so
                // 4294967297L would come back as 1.
                return (int) ((Long) g4_2.a.t(81, 6L, "measurement.upload.retry_count").get()).longValue();
            }
            case 2: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                // Long flags are returned as the Long that get produced, with no narrowing.
                return (Long) g4_2.a.t(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
            }
            case 3: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (int) ((Long) g4_2.a.t(22, 200L, "measurement.audience.filter_result_max_count").get()).longValue();
            }
            case 4: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (Long) g4_2.a.t(37, 1000L, "measurement.service_client.reconnect_millis").get();
            }
            case 5: {
                List registeredFlags = MeasurementFlags.allFlags;
                // The test flags in cases 5 to 7 read through h5 and i5 instead of f4_2 and g4_2,
                // with the same call shapes.
                h5.b.get();
                return (String) i5.a.z(5, "measurement.test.string_flag", "---").get();
            }
            case 6: {
                List registeredFlags = MeasurementFlags.allFlags;
                h5.b.get();
                return (Long) i5.a.t(4, -1L, "measurement.test.long_flag").get();
            }
            case 7: {
                List registeredFlags = MeasurementFlags.allFlags;
                h5.b.get();
                // Narrowed like the other int flags, so the literal -2L comes back as Integer -2.
                return (int) ((Long) i5.a.t(3, -2L, "measurement.test.int_flag").get()).longValue();
            }
            case 8: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (int) ((Long) g4_2.a.t(21, 50L, "measurement.experiment.max_ids").get()).longValue();
            }
            case 9: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (int) ((Long) g4_2.a.t(19, 500L, "measurement.upload.max_event_parameter_value_length").get()).longValue();
            }
            case 10: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (Long) g4_2.a.t(66, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
            }
            case 11: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                // 65536L fits in an int, so the narrowing cast keeps it as Integer 65536.
                return (int) ((Long) g4_2.a.t(80, 65536L, "measurement.upload.max_batch_size").get()).longValue();
            }
            case 12: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (int) ((Long) g4_2.a.t(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events").get()).longValue();
            }
            case 13: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (String) g4_2.a.z(61, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            case 14: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (Long) g4_2.a.t(13, 3600000L, "measurement.session.engagement_interval").get();
            }
            case 15: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (String) g4_2.a.z(85, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get();
            }
            case 16: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (String) g4_2.a.z(64, "measurement.rb.attribution.query_parameters_to_remove", "").get();
            }
            case 17: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (Long) g4_2.a.t(62, 864000000L, "measurement.rb.attribution.max_queue_time").get();
            }
            case 18: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (int) ((Long) g4_2.a.t(60, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds").get()).longValue();
            }
            case 19: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                // This is the only flag in the g4_2 group read through p, and so the only one
                // there that comes back as Boolean.
                return (Boolean) g4_2.a.p(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            }
            case 20: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (int) ((Long) g4_2.a.t(29, 3000L, "measurement.rb.attribution.notify_app_delay_millis").get()).longValue();
            }
            case 21: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                // Read under the numeric name given here and returned as a Long without narrowing.
                return (Long) g4_2.a.t(11, 3600000L, "45769094").get();
            }
            case 22: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (int) ((Long) g4_2.a.t(75, 1000L, "measurement.upload.max_events_per_bundle").get()).longValue();
            }
            // Cases 23 to 27 skip the holder get call. Each first casts a nested field chain to a
            // flag-source type, which throws ClassCastException if the chain holds another type,
            // then returns a static Boolean field of that type.
            case 23: {
                List registeredFlags = MeasurementFlags.allFlags;
                x4 flagSource = (x4) w4.b.a.a;
                return (Boolean) x4.c.get();
            }
            case 24: {
                List registeredFlags = MeasurementFlags.allFlags;
                m4_2 flagSource = (m4_2) l4_2.b.a.a;
                return (Boolean) m4_2.b.get();
            }
            case 25: {
                List registeredFlags = MeasurementFlags.allFlags;
                u5_2 flagSource = (u5_2) t5.b.a.a;
                return (Boolean) u5_2.a.get();
            }
            case 26: {
                List registeredFlags = MeasurementFlags.allFlags;
                v4_2 flagSource = (v4_2) u4_2.b.a.a;
                return (Boolean) v4_2.a.get();
            }
            case 27: {
                List registeredFlags = MeasurementFlags.allFlags;
                q5 flagSource = (q5) p5_2.b.a.a;
                return (Boolean) q5.a.get();
            }
            case 28: {
                List registeredFlags = MeasurementFlags.allFlags;
                f4_2.b.get();
                return (Long) g4_2.a.t(0, 10000L, "measurement.ad_id_cache_time").get();
            }
            // Reached by index 29 and by any index outside 0 to 28; unlike every other case, it
            // does not read MeasurementFlags.allFlags first.
            default: {
                g5_2 flagSource = (g5_2) e5.b.a.a;
                // The value is unboxed and rewrapped with new Boolean, so each call returns a
                // fresh object that must be compared with equals or booleanValue, not by
                // reference.
                return new Boolean(((Boolean) g5_2.a.get()).booleanValue());
            }
        }
    }
}
