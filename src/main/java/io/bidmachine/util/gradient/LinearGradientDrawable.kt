package io.bidmachine.util.gradient

import android.graphics.drawable.GradientDrawable

/** Directions a linear gradient can run in. */
enum class GradientOrientation(@JvmField val orientation: GradientDrawable.Orientation) {
    TOP_BOTTOM(GradientDrawable.Orientation.TOP_BOTTOM),
    BOTTOM_TOP(GradientDrawable.Orientation.BOTTOM_TOP),
    LEFT_RIGHT(GradientDrawable.Orientation.LEFT_RIGHT),
    RIGHT_LEFT(GradientDrawable.Orientation.RIGHT_LEFT),
}

/** A linear gradient background through [colors]. */
class LinearGradientDrawable(orientation: GradientOrientation, colors: IntArray) :
    GradientDrawable(orientation.orientation, colors)
