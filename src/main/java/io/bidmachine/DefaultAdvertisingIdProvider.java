package io.bidmachine;

import android.content.Context;
import java.lang.reflect.Method;

/**
 * Google's advertising id, through play-services-ads-identifier when the app has it.
 */
public final class DefaultAdvertisingIdProvider extends AdvertisingIdProvider {
    @Override
    public AdvertisingDataManager.AdvertisingData getAdvertisingData(Context context) throws Exception {
        Class<?> client;
        try {
            client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
        if (info == null) {
            return null;
        }
        Method getId = info.getClass().getMethod("getId");
        Method isLimited = info.getClass().getMethod("isLimitAdTrackingEnabled");
        return new AdvertisingDataManager.AdvertisingData((String) getId.invoke(info), (Boolean) isLimited.invoke(info));
    }
}
