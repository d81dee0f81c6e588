package io.bidmachine.rendering.internal.state;

/** Observes one value of a state owner. */
public final class c_2 {
    public final f_2 owner;
    public final Object value;

    public c_2(f_2 owner, Object value) {
        this.owner = owner;
        this.value = value;
    }
}
