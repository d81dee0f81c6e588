package io.bidmachine.rendering.model;

import java.util.List;

/** What the privacy sheet shows: title, subtitle, links (text and URL pairs) and footer. */
public final class PrivacyInfo {
    public final String title;
    public final String subtitle;
    public final List<Link> links;
    public final String footer;
    public final String footerExtra;

    public PrivacyInfo(String title, String subtitle, List<Link> links, String footer, String footerExtra) {
        this.title = title;
        this.subtitle = subtitle;
        this.links = links;
        this.footer = footer;
        this.footerExtra = footerExtra;
    }

    /** One link line of the sheet. */
    public static final class Link {
        public final String text;
        public final String url;

        public Link(String text, String url) {
            this.text = text;
            this.url = url;
        }
    }
}
