package io.bidmachine.iab.mraid;

import io.bidmachine.AdProcessCallback;

/**
 * Base of a component that keeps its owner in a; l() is the owner-specific check a subclass
 * overrides. Where the owner is an ad's process callback, f() tells it the ad expired.
 */
public class m_2 {
    public final Object a;

    public m_2(Object owner) {
        this.a = owner;
    }

    public void l() {
    }

    public void f() {
        ((AdProcessCallback) a).processExpired();
    }
}
