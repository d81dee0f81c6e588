package io.bidmachine;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A source of the advertising id; disabled once its library is found missing.
 */
public abstract class AdvertisingIdProvider {
    public final AtomicBoolean enabled = new AtomicBoolean(true);

    public abstract AdvertisingDataManager.AdvertisingData getAdvertisingData(Context context) throws Exception;
}
