package io.bidmachine.tracking;

import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.AdExtension;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * An ad's tracking: its event configuration and the URLs to ping for each event type.
 */
public class c_2 implements e {
    public final Map<TrackEventType, List<String>> urls = new EnumMap<>(TrackEventType.class);
    public AdExtension.EventConfiguration eventConfiguration;

    public void addUrls(TrackEventType type, List<String> list) {
        List<String> current = urls.get(type);
        if (current == null) {
            urls.put(type, current = new ArrayList<>());
        }
        current.addAll(list);
    }

    @Override
    public AdExtension.EventConfiguration getEventConfiguration() {
        return eventConfiguration;
    }
}
