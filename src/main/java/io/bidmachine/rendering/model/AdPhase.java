package io.bidmachine.rendering.model;

/** One phase of an ad (a screen of creatives shown in turn); its controller reads the rest. */
public class AdPhase {
    /** The task groups of this phase. */
    public final java.util.List g = new java.util.ArrayList();
}
