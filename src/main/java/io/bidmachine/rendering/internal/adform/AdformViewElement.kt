package io.bidmachine.rendering.internal.adform

import android.view.View
import io.bidmachine.rendering.internal.ViewElement

/** An ad form element with its model (which carries the element id) and its view once built. */
abstract class AdformViewElement(@JvmField val model: Model) : ViewElement {
    abstract fun getView(): View?

    class Model(@JvmField val id: String?)
}
