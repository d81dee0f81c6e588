/*
 * Display whose size comes from the banner size carried in the banner request parameters.
 */
package io.bidmachine;

import android.util.Size;

import io.bidmachine.banner.BannerRequestParams;
import io.bidmachine.displays.BaseDisplay;
import io.bidmachine.unified.UnifiedParams;

public final class BannerSizeDisplay extends BaseDisplay {
    public BannerSizeDisplay(boolean autoRefreshing) {
        super(autoRefreshing);
    }

    @Override
    public final Size resolveSize(ContextProvider contextProvider, UnifiedParams ad) {
        // The cast requires the params to be BannerRequestParams; any other type throws
        // ClassCastException.
        return ((BannerRequestParams) ad).getRequestParams().bannerSize.toSize();
    }
}
