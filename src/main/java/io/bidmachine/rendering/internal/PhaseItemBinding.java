package io.bidmachine.rendering.internal;

/** A mediation entry of a phase together with the component its id names (null when none). */
public final class PhaseItemBinding {
    public final Object mediation;
    public final Object item;

    public PhaseItemBinding(Object mediation, Object item) {
        this.mediation = mediation;
        this.item = item;
    }
}
