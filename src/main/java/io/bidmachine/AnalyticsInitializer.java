/*
 * Applies an init response to several SDK subsystems when execute runs with a Context. It first
 * builds analytics configs from the v2 analytics section, once for alternateKey and again for
 * defaultKey when the two keys differ. It then configures the asset cache and reconciles the BMIFV
 * session TTL with the value held in the device id store and preferences. Finally it stores or
 * clears the restriction mode and starts crash and ANR reporting. Analytics failures are swallowed
 * so the later steps still run; failures after that reach the caller.
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.Nullable;

import com.explorestack.protobuf.Struct;

import app.helpers.SharedHelpers;
import app.util.CommonUtils;

import io.bidmachine.analytics.AnalyticsConfig;
import io.bidmachine.analytics.BidMachineAnalytics;
import io.bidmachine.analytics.MonitorConfig;
import io.bidmachine.analytics.ReaderConfig;
import io.bidmachine.internal.RestrictionStrictness;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.sdk.Configuration;
import io.bidmachine.protobuf.sdk.Monitor;
import io.bidmachine.protobuf.sdk.Reader;
import io.bidmachine.util.SdkUtils;

import java.util.ArrayList;
import java.util.Objects;

public final class AnalyticsInitializer implements Executable {

    public final SdkCore session;
    public final String defaultKey;
    public final String alternateKey;
    public final InitResponse initResponse;
    public final RestrictionStrictness restrictionMode;

    public AnalyticsInitializer(
            SdkCore session,
            String defaultKey,
            InitResponse initResponse,
            String alternateKey,
            @Nullable RestrictionStrictness restrictionMode
    ) {
        this.session = session;
        this.defaultKey = defaultKey;
        this.initResponse = initResponse;
        this.alternateKey = alternateKey;
        this.restrictionMode = restrictionMode;
    }

    @Override
    public void execute(@Nullable Object data) {
        // The data must be a Context; any other type throws ClassCastException before any work is
        // done.
        Context context = (Context) data;
        try {
            if (initResponse.hasSdkAnalyticConfigV2()) {
                Configuration configuration = initResponse.getSdkAnalyticConfigV2();
                Iterable monitorsList = configuration.getMonitorsList();
                // collectionSizeOrDefault gives the list's size as the initial capacity, or 10
                // when the iterable is not a Collection.
                ArrayList<MonitorConfig> monitors = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(monitorsList, 10));

                for (Monitor.Configuration monitorConfiguration : (Iterable<Monitor.Configuration>) monitorsList) {
                    monitors.add(SharedHelpers.toMonitorConfig(monitorConfiguration));
                }

                Iterable readersList = configuration.getReadersList();
                ArrayList<ReaderConfig> readers = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(readersList, 10));

                for (Reader.Configuration readerConfiguration : (Iterable<Reader.Configuration>) readersList) {
                    readers.add(SharedHelpers.toReaderConfig(readerConfiguration));
                }

                Struct privateExtras = initResponse.getExtras().getPrivate();
                String bpk = configuration.getBpk().getValue();
                // requireNonNull throws on null, and the surrounding catch absorbs it, which skips
                // all analytics configuration for this response.
                AnalyticsConfig config = new AnalyticsConfig(alternateKey,
                        monitors,
                        readers,
                        Objects.requireNonNull(bpk),
                        Objects.requireNonNull(privateExtras));
                BidMachineAnalytics.INSTANCE.configure(context, config);
                // Both configs share the same monitor and reader lists, the bpk and the private
                // extras; only the key differs.
                if (!defaultKey.equals(alternateKey)) {
                    AnalyticsConfig defaultConfig = new AnalyticsConfig(defaultKey,
                            monitors,
                            readers,
                            bpk,
                            privateExtras);
                    BidMachineAnalytics.INSTANCE.configure(context, defaultConfig);
                }
            }
        } catch (Throwable ignore) {
            // pass
        }

        session.getAssetCacheInitializer().configure(context, initResponse);

        DeviceIdStore bmifvState = session.getDeviceIdentifiers();

        // A negative TTL from the server is clamped to 0, and nothing in this block runs when the
        // value equals the one already held in bmifvState.config.
        int value = initResponse.getBmifvTtlSessions();
        int previousBMIFVTtlSessionCount = bmifvState.config;
        int currentBMIFVTtlSessionCount = Math.max(value, 0);
        if (currentBMIFVTtlSessionCount != previousBMIFVTtlSessionCount) {
            bmifvState.config = currentBMIFVTtlSessionCount;

            if (currentBMIFVTtlSessionCount > 0) {

                // Example: previous 0 and current 5 set the remaining count to 5. Previous 8 and
                // current 5 subtract 3, and if that leaves 0 or fewer a new BMIFV is generated and
                // cached. Previous 5 and current 8 add 3.
                if (previousBMIFVTtlSessionCount == 0) {
                    BidMachineSharedPreferenceKt.INSTANCE.setBMIFVTtlSessionCountRemaining(context, currentBMIFVTtlSessionCount);
                } else if (currentBMIFVTtlSessionCount < previousBMIFVTtlSessionCount) {

                    BidMachineSharedPreferenceKt.INSTANCE.decreaseBMIFVTtlSessionCountRemaining(context, (previousBMIFVTtlSessionCount - currentBMIFVTtlSessionCount));
                    if (currentBMIFVTtlSessionCount > 0) {
                        if (BidMachineSharedPreferenceKt.INSTANCE.getBMIFVTtlSessionCountRemaining(context) <= 0) {
                            bmifvState.cachedId = BidMachineSharedPreferenceKt.INSTANCE.generateBMIFV(context, currentBMIFVTtlSessionCount);
                        }
                    }
                } else {
                    BidMachineSharedPreferenceKt.INSTANCE.increaseBMIFVTtlSessionCountRemaining(context, (currentBMIFVTtlSessionCount - previousBMIFVTtlSessionCount));
                }
            } else {
                // A TTL of 0 zeroes the remaining session count.
                BidMachineSharedPreferenceKt.INSTANCE.setBMIFVTtlSessionCountRemaining(context, 0);
            }

            // Records the new TTL in preferences as well as in the in-memory store.
            BidMachineSharedPreferenceKt.INSTANCE.setLastBMIFVTtlSessionCount(context, currentBMIFVTtlSessionCount);
        }

        // A null mode removes the stored key instead of writing a code.
        if (restrictionMode == null) {
            SdkUtils.remove(CommonUtils.getSharedPreferences(context), "restriction_mode");
        } else {
            SdkUtils.put(CommonUtils.getSharedPreferences(context), "restriction_mode", restrictionMode.getCode());
        }
        // Strict mode also clears the stored "ua" value.
        if (restrictionMode == RestrictionStrictness.STRICT) {
            SdkUtils.putString(CommonUtils.getSharedPreferences(context), "ua", null);
        }

        // Both trackers read the same crash signal config from the response.
        CrashTracker.reportAndInit(context, initResponse.getCrashSignalConfig());
        AnrTracker.initAndReport(context, initResponse.getCrashSignalConfig());
    }
}
