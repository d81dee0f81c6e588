// Stands in for the ad SDK's banner request parameters: the banner size.
package io.bidmachine.banner;

import android.util.Size;
import io.bidmachine.unified.UnifiedParams;

/**
 * Carries one of three fixed banner sizes as width and height, wrapped in a RequestParams built by
 * the constructor.
 */
public final class BannerRequestParams implements UnifiedParams {
    public enum BannerSize {
        Size_320x50(320, 50),
        Size_300x250(300, 250),
        Size_728x90(728, 90);

        public final int width;
        public final int height;

        BannerSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public Size toSize() {
            return new Size(width, height);
        }
    }

    public static final class RequestParams {
        public final BannerSize bannerSize;

        public RequestParams(BannerSize bannerSize) {
            this.bannerSize = bannerSize;
        }
    }

    private final RequestParams requestParams;

    public BannerRequestParams(BannerSize bannerSize) {
        this.requestParams = new RequestParams(bannerSize);
    }

    public RequestParams getRequestParams() {
        return requestParams;
    }
}
