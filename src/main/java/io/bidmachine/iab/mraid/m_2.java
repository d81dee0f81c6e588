package io.bidmachine.iab.mraid;

/**
 * Base of a component that keeps its owner in a; l() is the owner-specific check a subclass
 * overrides.
 */
public class m_2 {
    public final Object a;

    public m_2(Object owner) {
        this.a = owner;
    }

    public void l() {
    }
}
