package io.bidmachine.rendering.internal;

/** A part of an ad phase that follows the ad's collapse. */
public interface AdComponent {
    void onCollapsed();
}
