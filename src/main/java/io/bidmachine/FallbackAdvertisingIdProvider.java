/*
 * Reads the advertising id kept in secure settings and returns it with the limit-ad-tracking flag,
 * or null when no id is stored.
 */
package io.bidmachine;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * The advertising id some devices keep in secure settings ("advertising_id").
 */
public final class FallbackAdvertisingIdProvider extends AdvertisingIdProvider {
    @Override
    public AdvertisingDataManager.AdvertisingData getAdvertisingData(Context context) {
        ContentResolver resolver = context.getContentResolver();
        String id = Settings.Secure.getString(resolver, "advertising_id");
        // An empty id is treated the same as a missing one.
        if (id == null || id.isEmpty()) {
            return null;
        }
        // Any nonzero limit_ad_tracking value means tracking is limited; a missing setting
        // defaults to 0, so not limited.
        return new AdvertisingDataManager.AdvertisingData(id, Settings.Secure.getInt(resolver, "limit_ad_tracking", 0) != 0);
    }
}
