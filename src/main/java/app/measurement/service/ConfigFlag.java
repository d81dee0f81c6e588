/*
 * Exposes a fixed set of measurement configuration values through one class whose instances differ
 * only by an integer index, which getValue switches on. Most branches read a flag by its string
 * key from a shared flag store and cast the result to Long, Integer, Boolean, Double or String.
 * The public static constants are the intended instances, numbered 0 to 29, and any index without
 * its own case falls to the default branch. Callers see only Object, so each caller must cast to
 * the type its branch returns.
 */
package app.measurement.service;

import com.google.android.gms.internal.ads.k71;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.b5_2;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.d5;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.h5;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.i5;
import com.google.android.gms.internal.measurement.ke;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.ne;
import com.google.android.gms.internal.measurement.q6_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.gms.internal.measurement.v4_2;
import com.google.android.gms.internal.measurement.w4;
import com.google.android.gms.internal.measurement.x4;
import com.google.android.gms.internal.measurement.ze;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ConfigFlag implements FlagValueSource {
    /**
     * Each constant's index selects the matching case in getValue, so initialUploadDelay (0)
     * resolves through case 0 and reads the initial upload delay key.
     */
    public static final ConfigFlag initialUploadDelay = new ConfigFlag(0);
    public static final ConfigFlag uploadRetryTime = new ConfigFlag(1);
    public static final ConfigFlag maxQueueTime = new ConfigFlag(2);
    public static final ConfigFlag maxCurrencyTracked = new ConfigFlag(3);
    public static final ConfigFlag idleDisconnectMillis = new ConfigFlag(4);
    public static final ConfigFlag testBooleanFlag = new ConfigFlag(5);
    public static final ConfigFlag maxBundles = new ConfigFlag(6);
    public static final ConfigFlag testCachedLongFlag = new ConfigFlag(7);
    public static final ConfigFlag testDoubleFlag = new ConfigFlag(8);
    public static final ConfigFlag maxItemScopedCustomParameters = new ConfigFlag(9);
    public static final ConfigFlag maxBundlesPerIteration = new ConfigFlag(10);
    public static final ConfigFlag appInstanceIdTtl = new ConfigFlag(11);
    public static final ConfigFlag attributionMinAdServicesVersion = new ConfigFlag(12);
    public static final ConfigFlag attributionUriScheme = new ConfigFlag(13);
    public static final ConfigFlag attributionUriPath = new ConfigFlag(14);
    public static final ConfigFlag attributionAppAllowlist = new ConfigFlag(15);
    public static final ConfigFlag attributionEventParams = new ConfigFlag(16);
    public static final ConfigFlag maxBundleSize = new ConfigFlag(17);
    public static final ConfigFlag attributionMaxRetryDelaySeconds = new ConfigFlag(18);
    public static final ConfigFlag maxTriggerRegistrationsPerDay = new ConfigFlag(19);
    public static final ConfigFlag notifyTriggerUrisOnBackgrounded = new ConfigFlag(20);
    /**
     * Index 21 reads the Boolean keyed measurement.config.default_flag_values; it has nothing to
     * do with the default branch, which serves index 29.
     */
    public static final ConfigFlag defaultFlagValues = new ConfigFlag(21);
    public static final ConfigFlag booleanFlagX = new ConfigFlag(22);
    public static final ConfigFlag booleanFlagY = new ConfigFlag(23);
    public static final ConfigFlag booleanFlagZ = new ConfigFlag(24);
    public static final ConfigFlag stringFlag = new ConfigFlag(25);
    public static final ConfigFlag intFlag = new ConfigFlag(26);
    public static final ConfigFlag booleanFlagC = new ConfigFlag(27);
    public static final ConfigFlag maxEventsPerDay = new ConfigFlag(28);
    /**
     * Index 29 has no case of its own and is answered by the default branch of getValue.
     */
    public static final ConfigFlag defaultBooleanFlag = new ConfigFlag(29);
    /**
     * Fixed at construction, so a given instance always takes the same branch of getValue.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int; an index with no matching case, such as 30 or
     * -1, gets the default branch's Boolean.
     */
    public ConfigFlag(int index) {
        this.index = index;
    }

    /**
     * Calls get() on a flag object on every invocation, so any caching lives in the flag objects;
     * only case 8 shows that caching, in slot 2 of its store's array.
     */
    @Override
    public final Object getValue() {
        switch (this.index) {
            case 0: {
                // Reading this static List forces FlagRegistry to be initialised before the flag
                // is read, which every case except the default does.
                List flags = FlagRegistry.flags;
                // The result of this get() is discarded, so the call matters only for its side
                // effects before g4_2.a is used.
                f4_2.b.get();
                // The store call passes an int, a literal long (15000 here) and the flag key; the
                // flag object it returns is read with get() and cast to Long, so a value of
                // another type would throw ClassCastException.
                return (Long) g4_2.a.t(69, 15000L, "measurement.upload.initial_upload_delay_time").get();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(82, 1800000L, "measurement.upload.retry_time").get();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(78, 518400000L, "measurement.upload.max_queue_time").get();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                // The Long is narrowed with an int cast: 4 stays 4, but a value above
                // Integer.MAX_VALUE wraps, for example 4294967297 becomes 1.
                return Integer.valueOf((int) ((Long) g4_2.a.t(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue());
            }
            case 4: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(35, 5000L, "measurement.service_client.idle_disconnect_millis").get();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                h5.b.get();
                // The two test flags read from the h5/i5 pair instead of f4_2/g4_2, and for
                // booleans p takes the int, the key and a literal boolean, an order different from
                // t's int, long and key.
                return (Boolean) i5.a.p(0, "measurement.test.boolean_flag", false).get();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(72, 100L, "measurement.upload.max_bundles").get()).longValue());
            }
            case 7: {
                List flags = FlagRegistry.flags;
                h5.b.get();
                return (Long) i5.a.t(1, -1L, "measurement.test.cached_long_flag").get();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                h5.b.get();
                k71 flagStore = i5.a;
                // The store's b_3 field serves as an array of flag objects indexed by slot; this
                // branch owns slot 2.
                AtomicReferenceArray flagCache = (AtomicReferenceArray) flagStore.b_3;
                ne flag = (ne) flagCache.get(2);
                if (flag == null) {
                    // Create the flag lazily and publish it in slot 2 unless another thread got there first
                    ze source = (ze) ((q6_2) flagStore.c).b;
                    flag = new ke("measurement.test.double_flag", source);
                    // compareAndSet installs the new flag only while the slot is still null; on
                    // success this thread's flag is the published one and is read immediately.
                    do {
                        if (flagCache.compareAndSet(2, null, flag)) {
                            return (Double) flag.get();
                        }
                    } while (flagCache.get(2) == null);
                    // Reading the slot again makes every thread return the same flag instance, and
                    // the one built here is dropped.
                    flag = (ne) flagCache.get(2);
                }
                return (Double) flag.get();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue());
            }
            case 10: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(3, 100L, "measurement.max_bundles_per_iteration").get()).longValue());
            }
            case 11: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(67, 7200000L, "measurement.redaction.app_instance_id.ttl").get();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(25, 7L, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue());
            }
            case 13: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                // String flags go through z, which takes the int, the key and the literal string,
                // here https.
                return (String) g4_2.a.z(65, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return (String) g4_2.a.z(63, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return (String) g4_2.a.z(31, "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return (String) g4_2.a.z(14, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(71, 65536L, "measurement.upload.max_bundle_size").get()).longValue());
            }
            case 18: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(59, 16L, "measurement.rb.attribution.max_retry_delay_seconds").get()).longValue());
            }
            case 19: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get()).longValue());
            }
            case 20: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                // Indexes 20 and 21 both use p on the g4_2 store with the literal true.
                return (Boolean) g4_2.a.p(30, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                return (Boolean) g4_2.a.p(10, "measurement.config.default_flag_values", true).get();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                // These branches read a class's static field instead of the keyed store; the cast
                // throws ClassCastException if w4.b.a.a is not an x4, and reading x4.b initialises
                // x4 if needed.
                x4 holder = (x4) w4.b.a.a;
                return (Boolean) x4.b.get();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                x4 holder = (x4) w4.b.a.a;
                // Index 23 reads field a of the same x4 class whose field b serves index 22.
                return (Boolean) x4.a.get();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                d5 holder = (d5) c5_2.b.a.a;
                return (Boolean) d5.a.get();
            }
            case 25: {
                List flags = FlagRegistry.flags;
                m4_2 holder = (m4_2) l4_2.b.a.a;
                return (String) m4_2.a.get();
            }
            case 26: {
                List flags = FlagRegistry.flags;
                i4_2 holder = (i4_2) h4_2.b.a.a;
                return Integer.valueOf((int) ((Long) i4_2.a.get()).longValue());
            }
            case 27: {
                List flags = FlagRegistry.flags;
                v4_2 holder = (v4_2) u4_2.b.a.a;
                return (Boolean) v4_2.b.get();
            }
            case 28: {
                List flags = FlagRegistry.flags;
                f4_2.b.get();
                // 100000 fits in an int, so the narrowing leaves this one unchanged.
                return Integer.valueOf((int) ((Long) g4_2.a.t(76, 100000L, "measurement.upload.max_events_per_day").get()).longValue());
            }
            default: {
                // Reached for index 29 and for any index outside 0 to 28.
                b5_2 holder = (b5_2) a5_2.b.a.a;
                // Unboxing into a primitive throws NullPointerException if get() returns null;
                // Boolean.valueOf then hands back the shared TRUE or FALSE instance.
                boolean booleanValue = (Boolean) b5_2.a.get();
                return Boolean.valueOf(booleanValue);
            }
        }
    }
}
