package io.bidmachine.rendering.model;

import android.content.pm.ActivityInfo;

/** The screen orientation an ad requires of its host activity. */
public enum Orientation {
    Portrait(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT),
    Landscape(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE),
    Any(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

    private final int activityInfo;

    Orientation(int activityInfo) {
        this.activityInfo = activityInfo;
    }

    public int toActivityInfo() {
        return activityInfo;
    }
}
