package io.bidmachine.internal

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import java.lang.ref.WeakReference

/** A text label laid over an ad: its text and its height as a share of the container's. */
class LabelConfig(@JvmField val text: String, @JvmField val ratio: Float)

/** The label view; it remembers the listener that sizes it with its container. */
class LabelView(context: Context) : TextView(context) {
    @JvmField
    var layoutListener: LabelLayoutListener? = null
}

/** Keeps a label's text size at [ratio] of its container's height as the container is laid out. */
class LabelLayoutListener(private val label: LabelView, private val ratio: Float) : View.OnLayoutChangeListener {
    @JvmField
    var containerRef: WeakReference<View>? = null

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (bottom - top != oldBottom - oldTop) {
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, (bottom - top) * ratio)
        }
    }
}
