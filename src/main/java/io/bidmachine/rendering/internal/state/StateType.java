package io.bidmachine.rendering.internal.state;

/** States an ad view moves through on expand and collapse. */
public enum StateType {
    Clicked,
    Expanded,
    Collapsed
}
