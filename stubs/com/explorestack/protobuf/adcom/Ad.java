// Stands in for the AdCOM Ad protobuf message: id, advertiser domains, display or video part.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Any;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ad {
    private final String id;
    private final List<String> adomain;
    private final Display display;
    private final boolean video;
    private final List<Any> extProto;

    public Ad(String id, List<String> adomain, Display display, boolean video, List<Any> extProto) {
        this.id = id;
        // The lists are copied into mutable lists here, whereas protobuf messages hand out
        // unmodifiable lists.
        this.adomain = adomain == null ? Collections.<String>emptyList() : new ArrayList<>(adomain);
        this.display = display;
        this.video = video;
        this.extProto = extProto == null ? Collections.<Any>emptyList() : new ArrayList<>(extProto);
    }

    public String getId() {
        // This can return null, because the constructor keeps a null id, unlike protobuf, which
        // gives "" for an unset string field.
        return id;
    }

    public int getAdomainCount() {
        return adomain.size();
    }

    public List<String> getAdomainList_2() {
        return adomain;
    }

    public boolean hasDisplay() {
        return display != null;
    }

    public Display getDisplay() {
        return display;
    }

    public boolean hasVideo() {
        return video;
    }

    public List<Any> getExtProtoList() {
        return extProto;
    }

    public static final class Display {
        private final boolean banner;
        private final boolean nativePart;
        private final String adm;

        public Display(boolean banner, boolean nativePart, String adm) {
            this.banner = banner;
            this.nativePart = nativePart;
            this.adm = adm == null ? "" : adm;
        }

        public boolean hasBanner() {
            return banner;
        }

        public boolean hasNative() {
            return nativePart;
        }

        public String getAdm() {
            return adm;
        }
    }

    /** A tracking event of the ad: its AdCOM type (by number) and the url to ping. */
    public static final class Event {
        private final int typeValue;
        private final String url;

        public Event(int typeValue, String url) {
            this.typeValue = typeValue;
            this.url = url == null ? "" : url;
        }

        public EventType getType() {
            return EventType.forNumber(typeValue);
        }

        public int getTypeValue() {
            return typeValue;
        }

        public String getUrl() {
            return url;
        }
    }
}
