package io.bidmachine.rendering.model;

/** Where a watermark sits in the ad: top or bottom row, left, center or right. */
public enum WatermarkPosition {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
