package io.bidmachine.rendering.model;

import java.util.LinkedList;

/** An ad to render: its phases in order, the first one, and how much to load before showing. */
public final class AdModel {
    /** FullLoad loads every phase first; PartialLoad shows a placeholder while loading; StreamLoad loads as it shows. */
    public enum CacheType {
        FullLoad,
        PartialLoad,
        StreamLoad
    }

    public final LinkedList phases;
    public final AdPhase initialPhase;
    public final CacheType cacheType;
    public AdMarkup markup;
    public Object placeholderSpec;
    public io.bidmachine.util.viewabilitytracker.model.ViewabilityConfig viewabilityConfig = new io.bidmachine.util.viewabilitytracker.model.ViewabilityConfig();
    /** The viewability rules the view is tracked by (SharedHelpers.toViewabilityConfig); null for none. */
    public io.bidmachine.media3.exoplayer.text.c_2 viewabilitySettings;

    public AdModel(LinkedList phases, CacheType cacheType) {
        this.phases = phases;
        this.initialPhase = (AdPhase) phases.peekFirst();
        this.cacheType = cacheType;
    }
}
