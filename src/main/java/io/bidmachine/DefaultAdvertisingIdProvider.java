/*
 * Reads the advertising id and the limit-ad-tracking flag from Google Play services and wraps them
 * as AdvertisingData; exceptions from the client reach the caller.
 */
package io.bidmachine;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Google's advertising id, through play-services-ads-identifier.
 */
public final class DefaultAdvertisingIdProvider extends AdvertisingIdProvider {
    @Override
    public AdvertisingDataManager.AdvertisingData getAdvertisingData(Context context) throws Exception {
        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
        // A null Info from the client yields null rather than data.
        if (info == null) {
            return null;
        }
        return new AdvertisingDataManager.AdvertisingData(info.getId(), info.isLimitAdTrackingEnabled());
    }
}
