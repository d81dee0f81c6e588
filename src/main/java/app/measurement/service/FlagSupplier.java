/*
 * Maps each of thirty numbered selectors to one flag lookup. Each static instance fixes a
 * selector, and get() switches on it to query the matching holder class and box the result. This
 * class keeps no result, so every get() goes through the lookup again. The result is a Boolean,
 * String, Integer or Long depending on the selector, so a caller must cast to the type its case
 * returns.
 */
package app.measurement.service;

import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.j5;
import com.google.android.gms.internal.measurement.k5;
import com.google.android.gms.internal.measurement.l5;
import com.google.android.gms.internal.measurement.m5;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.gms.internal.measurement.y4;
import com.google.android.gms.internal.measurement.z4_2;

import java.util.List;

public final class FlagSupplier implements FlagProvider {
    /**
     * Chooses the branch of get(); it is fixed at construction, so one instance always yields the
     * same flag.
     */
    public final int selector;
    /**
     * Each shared instance's constructor argument equals the case label it reaches in get(), so
     * renumbering a constant changes which flag it returns. Selector 29 has no label of its own
     * and is served by the default branch.
     */
    public static final FlagSupplier bool17Flag = new FlagSupplier(0);
    public static final FlagSupplier bool18Flag = new FlagSupplier(1);
    public static final FlagSupplier bool12Flag = new FlagSupplier(2);
    public static final FlagSupplier bool8Flag = new FlagSupplier(3);
    public static final FlagSupplier boolFlagZ4 = new FlagSupplier(4);
    public static final FlagSupplier attributionServiceFlag = new FlagSupplier(5);
    public static final FlagSupplier attributionTriggerRedactionFlag = new FlagSupplier(6);
    public static final FlagSupplier attributionEnabledFlag = new FlagSupplier(7);
    public static final FlagSupplier gbraidCampaignParamsFlag = new FlagSupplier(8);
    public static final FlagSupplier maxErrorEventsPerDay = new FlagSupplier(9);
    public static final FlagSupplier maxConversionsPerDay = new FlagSupplier(10);
    public static final FlagSupplier maxStoredEventsPerApp = new FlagSupplier(11);
    public static final FlagSupplier sgtmGoogleSignalUrl = new FlagSupplier(12);
    public static final FlagSupplier trustedAppsSampling = new FlagSupplier(13);
    public static final FlagSupplier monitoringSamplePeriodMillis = new FlagSupplier(14);
    public static final FlagSupplier sgtmUploadRetryMaxWait = new FlagSupplier(15);
    public static final FlagSupplier sgtmBatchRetryMaxWait = new FlagSupplier(16);
    public static final FlagSupplier sgtmUploadMaxQueuedBatches = new FlagSupplier(17);
    public static final FlagSupplier sgtmBatchDelay = new FlagSupplier(18);
    public static final FlagSupplier sgtmUploadMinDelayAfterStartup = new FlagSupplier(19);
    public static final FlagSupplier sgtmUploadMinDelayAfterBroadcast = new FlagSupplier(20);
    public static final FlagSupplier defaultFlagInterval = new FlagSupplier(21);
    public static final FlagSupplier consentBooleanFlag = new FlagSupplier(22);
    public static final FlagSupplier flag23Boolean = new FlagSupplier(23);
    public static final FlagSupplier serviceTimeoutMillis = new FlagSupplier(24);
    public static final FlagSupplier urlScheme = new FlagSupplier(25);
    public static final FlagSupplier uploadWindowInterval = new FlagSupplier(26);
    public static final FlagSupplier realtimeUploadInterval = new FlagSupplier(27);
    public static final FlagSupplier uploadMinimumDelay = new FlagSupplier(28);
    public static final FlagSupplier staleDataDeletionInterval = new FlagSupplier(29);

    /**
     * The constructor is public, so any int can be passed; values other than 0 through 28 all land
     * in the default branch rather than failing.
     */
    public FlagSupplier(int selector) {
        this.selector = selector;
    }

    @Override // app.measurement.service.FlagProvider
    public final Object get() {
        switch (this.selector) {
            // Each of selectors 0 to 3 calls get() on s4_2.b before querying t4_2.a. The Boolean
            // it receives is unboxed and reboxed, so a null result throws NullPointerException
            // here instead of reaching the caller.
            case 0:
                s4_2.b.get();
                return Boolean.valueOf(((Boolean) t4_2.a.p(17, "45770773", true).get()).booleanValue());
            case 1:
                s4_2.b.get();
                return Boolean.valueOf(((Boolean) t4_2.a.p(18, "45770415", true).get()).booleanValue());
            case 2:
                s4_2.b.get();
                return Boolean.valueOf(((Boolean) t4_2.a.p(12, "45770443", true).get()).booleanValue());
            case 3:
                s4_2.b.get();
                return Boolean.valueOf(((Boolean) t4_2.a.p(8, "45767976", true).get()).booleanValue());
            // The cast to z4_2 throws ClassCastException if the nested holder has another type;
            // the value returned is read from the static z4_2.b.
            case 4:
                z4_2 holder = (z4_2) y4.b.a.a;
                return Boolean.valueOf(((Boolean) z4_2.b.get()).booleanValue());
            // Reading FlagRegistry.flags here and in later branches makes the JVM initialize
            // FlagRegistry, if it has not been initialized already, before any flag holder is
            // touched. Unlike selectors 0 to 3, this Boolean is cast and returned as is, so a null
            // passes through to the caller.
            case 5:
                List list = FlagRegistry.flags;
                j5.b.get();
                return (Boolean) k5.a.p(4, "measurement.rb.attribution.service", true).get();
            case 6:
                List list2 = FlagRegistry.flags;
                j5.b.get();
                return (Boolean) k5.a.p(5, "measurement.rb.attribution.enable_trigger_redaction", true).get();
            // Selector 7 reads the static m5.a directly, after the same kind of holder type check.
            case 7:
                List flagList = FlagRegistry.flags;
                m5 holder2 = (m5) l5.b.a.a;
                return (Boolean) m5.a.get();
            // Selector 8 passes an index, a key and a literal of three comma-separated names to
            // g4_2.a.z. It returns the String it receives unchanged, with no splitting or
            // trimming.
            case 8:
                List list3 = FlagRegistry.flags;
                f4_2.b.get();
                return (String) g4_2.a.z(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update", "gclid,gbraid,gad_campaignid").get();
            // For selectors 9, 10, 11 and 17 the Long is narrowed with an int cast, which keeps
            // only the low 32 bits. A stored 1000 comes back as Integer 1000, but 4294968296 (2^32
            // + 1000) would also come back as 1000.
            case 9:
                List list4 = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(74, 1000L, "measurement.upload.max_error_events_per_day").get()).longValue());
            case 10:
                List list5 = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(73, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue());
            case 11:
                List list6 = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(20, 100000L, "measurement.store.max_stored_events_per_app").get()).longValue());
            case 12:
                List list7 = FlagRegistry.flags;
                f4_2.b.get();
                return (String) g4_2.a.z(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            case 13:
                List list8 = FlagRegistry.flags;
                f4_2.b.get();
                return (String) g4_2.a.z(47, "45787041", "com.example.shop:100,com.example.outlet:100,com.example.bank:100").get();
            // Long-valued selectors return the boxed Long from g4_2.a.t unchanged, so a caller
            // that casts the result to Integer gets ClassCastException.
            case 14:
                List list9 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(28, 86400000L, "measurement.monitoring.sample_period_millis").get();
            case 15:
                List list10 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(57, 7200000L, "measurement.sgtm.upload.retry_max_wait").get();
            case 16:
                List list11 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(42, 7200000L, "measurement.sgtm.batch.retry_max_wait").get();
            case 17:
                List list12 = FlagRegistry.flags;
                f4_2.b.get();
                return Integer.valueOf((int) ((Long) g4_2.a.t(52, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue());
            case 18:
                List list13 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(43, 20000L, "45786130").get();
            case 19:
                List list14 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(55, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            case 20:
                List list15 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(54, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get();
            case 21:
                List list16 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(45, 3600000L, "45811200").get();
            // Selectors 22 and 23 read from s5_2.a after a holder type check. Their literal
            // argument is false, unlike every other Boolean query that passes a literal, where it
            // is true.
            case 22:
                List list17 = FlagRegistry.flags;
                s5_2 holder3 = (s5_2) r5_2.b.a.a;
                return (Boolean) s5_2.a.p(3, "45829796", false).get();
            case 23:
                List list18 = FlagRegistry.flags;
                s5_2 holder4 = (s5_2) r5_2.b.a.a;
                return (Boolean) s5_2.a.p(1, "45847121", false).get();
            case 24:
                List list19 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(46, 300000L, "45782767").get();
            case 25:
                List list20 = FlagRegistry.flags;
                f4_2.b.get();
                return (String) g4_2.a.z(8, "measurement.config.url_scheme", "https").get();
            case 26:
                List list21 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(84, 3600000L, "measurement.upload.window_interval").get();
            case 27:
                List list22 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(32, 10000L, "measurement.upload.realtime_upload_interval").get();
            case 28:
                List list23 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(27, 500L, "measurement.upload.minimum_delay").get();
            // Selector 29 ends up here, and so does any selector without a case of its own, such
            // as -1 or 30.
            default:
                List list24 = FlagRegistry.flags;
                f4_2.b.get();
                return (Long) g4_2.a.t(58, 86400000L, "measurement.upload.stale_data_deletion_interval").get();
        }
    }
}
