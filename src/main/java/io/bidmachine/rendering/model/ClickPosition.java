package io.bidmachine.rendering.model;

/** Where in the ad view a click or navigation happened, in the view's own pixels. */
public final class ClickPosition {
    public final int x;
    public final int y;

    public ClickPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
