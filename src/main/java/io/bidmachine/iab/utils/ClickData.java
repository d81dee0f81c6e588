package io.bidmachine.iab.utils;

/** Where and when a click happened. */
public final class ClickData {
    public final float x;
    public final float y;
    public final long time;

    public ClickData(float x, float y, long time) {
        this.x = x;
        this.y = y;
        this.time = time;
    }
}
