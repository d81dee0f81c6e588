/*
 * Finds an identifier for ad requests and loads advertising data from an ordered list of
 * providers, keeping all state in static fields. loadAdvertisingData stores the first non-null
 * result in advertisingData and remembers its provider in cachedProvider, so later loads ask only
 * that provider. getAdvertisingId prefers the id in that data. Otherwise it falls back to an SDK
 * id that is persisted in shared preferences and reused across sessions.
 */
package io.bidmachine;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.core.ErrorLogger;
import io.bidmachine.util.SdkUtils;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdvertisingIdHelper {

    /**
     * Order sets priority: the default provider, added first in the static block, is tried before
     * the fallback one.
     */
    public static final ArrayList providers = new ArrayList(2);
    public static String cachedId;
    public static AdvertisingIdProvider cachedProvider;
    @Nullable
    public static AdvertisingDataManager.AdvertisingData advertisingData;
    /**
     * A random UUID made once per class load, so it differs on every process start; it becomes the
     * stored id only when no earlier one was saved.
     */
    @NonNull
    public static final String sessionId;

    @NonNull
    public static String getAdvertisingId(@NonNull Context context) {
        // Try get advertising identifier already loaded
        String advertisingId = advertisingData != null ? advertisingData.getId() : null;
        // A loaded id is used only when it is non-empty and not the all-zero UUID; otherwise
        // lookup falls through to the SDK's own id.
        if (!TextUtils.isEmpty(advertisingId) && !"00000000-0000-0000-0000-000000000000".equals(advertisingId)) {
            return advertisingId;
        }
        // Try get default SDK id created in the current session
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        // Try get default SDK id created in the previous session
        SharedPreferences sharedPreferences = context.getSharedPreferences("ad_core_preferences", Context.MODE_PRIVATE);
        // On the first call in a process this reads the id an earlier session stored under "uuid",
        // and keeps it in cachedId so later calls skip preferences.
        cachedId = SdkUtils.getString(sharedPreferences, "uuid");
        if (!TextUtils.isEmpty(cachedId)) {
            return cachedId;
        }
        // Save session id as default SDK id
        cachedId = sessionId;
        sharedPreferences
                .edit()
                .putString("uuid", cachedId)
                .apply();
        return cachedId;
    }

    public static void loadAdvertisingData(@NonNull Context context) {
        AdvertisingDataManager.AdvertisingData advertisingData;
        // Once a provider has succeeded, only it is asked again; a null result or a failure here
        // leaves the previous advertisingData as it was and tries no other provider.
        if (cachedProvider != null) {
            advertisingData = null;
            AtomicBoolean enabled = cachedProvider.enabled;
            if (enabled.get()) {
                try {
                    advertisingData = cachedProvider.getAdvertisingData(context);
                } catch (NoClassDefFoundError e) {
                    // Provider library is missing, don't try it again
                    enabled.set(false);
                    // Clearing the provider's own enabled flag makes every later load skip it,
                    // while other errors leave it enabled for the next attempt.
                    ErrorLogger.log(e);
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                }
            }
            if (advertisingData != null) {
                AdvertisingIdHelper.advertisingData = advertisingData;
                return;
            }
            return;
        }
        // Walks providers in order and stops at the first non-null result; if every provider fails
        // or is disabled, neither static field changes.
        for (Object o : providers) {
            AdvertisingIdProvider provider = (AdvertisingIdProvider) o;
            advertisingData = null;
            AtomicBoolean enabled = provider.enabled;
            if (enabled.get()) {
                try {
                    advertisingData = provider.getAdvertisingData(context);
                } catch (NoClassDefFoundError e) {
                    // Provider library is missing, don't try it again
                    enabled.set(false);
                    ErrorLogger.log(e);
                } catch (Throwable e) {
                    ErrorLogger.log(e);
                }
            }
            if (advertisingData != null) {
                cachedProvider = provider;
                AdvertisingIdHelper.advertisingData = advertisingData;
                return;
            }
        }
    }

    static {
        String randomUUID = UUID.randomUUID().toString();
        sessionId = randomUUID;
        providers.add(new DefaultAdvertisingIdProvider());
        providers.add(new FallbackAdvertisingIdProvider());
    }
}
