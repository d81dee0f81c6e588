package io.bidmachine;

/**
 * A corner of the ad where a label is placed.
 */
public enum PositionData {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight
}
