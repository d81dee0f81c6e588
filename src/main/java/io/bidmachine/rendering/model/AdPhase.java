package io.bidmachine.rendering.model;

/** One phase of an ad (a screen of creatives shown in turn); its controller reads the rest. */
public class AdPhase {
    /** The task groups of this phase. */
    public final java.util.List g = new java.util.ArrayList();
    /** What the phase shows: its ads, the fallback ads and the mediation entries. */
    public final Content content = new Content();
    /** The actions configured for the phase's events: EventContext to EventConfig. */
    public final java.util.Map events = new java.util.HashMap();

    public static final class Content {
        public final java.util.List ads = new java.util.ArrayList();
        public final java.util.List fallbackAds = new java.util.ArrayList();
        public final java.util.List<Mediation> mediations = new java.util.ArrayList<>();
    }

    /**
     * An ad of a phase: its kind names the form that shows it ("html": source is the markup;
     * "video": source is the media's url), and layout where it sits in the phase.
     */
    public static final class Ad {
        public final String kind;
        public final String source;
        public final ElementLayout layout;

        public Ad(String kind, String source, ElementLayout layout) {
            this.kind = kind;
            this.source = source;
            this.layout = layout;
        }
    }

    /** A mediation entry, naming the component that serves it. */
    public static final class Mediation {
        public final String id;

        public Mediation(String id) {
            this.id = id;
        }
    }
}
