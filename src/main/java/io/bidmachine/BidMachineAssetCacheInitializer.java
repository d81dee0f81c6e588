package io.bidmachine;

import android.content.Context;
import io.bidmachine.protobuf.InitResponse;
import java.io.File;

/**
 * Readies the asset cache directory once an init response arrives.
 */
public final class BidMachineAssetCacheInitializer {
    public volatile File cacheDir;

    public void configure(Context context, InitResponse response) {
        File dir = new File(context.getCacheDir(), "bm/assets");
        if (dir.isDirectory() || dir.mkdirs()) {
            cacheDir = dir;
        }
    }
}
