package io.bidmachine;

/**
 * The auction URL: the init response's endpoint, replaced by the URL a successful request used.
 */
public final class UrlProvider {
    private static volatile String auctionUrl;

    private UrlProvider() {
    }

    public static void setAuctionUrlFromInit(String url) {
        if (url != null && !url.isEmpty()) {
            auctionUrl = url;
        }
    }

    public static void setAuctionUrlFromSuccessRequest(String url) {
        if (url != null && !url.isEmpty()) {
            auctionUrl = url;
        }
    }

    public static String getAuctionUrl() {
        return auctionUrl;
    }
}
