package io.bidmachine.rendering.internal.adform

import android.view.View
import io.bidmachine.rendering.internal.p_2
import io.bidmachine.rendering.model.ElementLayout

/** An ad form element: its model (f, with the layout e), its view (C()) and the layout last applied (w). */
abstract class a_2(@JvmField val f: Element) : p_2 {
    @JvmField
    var w: ElementLayout? = null

    abstract fun C(): View?

    class Element(@JvmField val e: ElementLayout)
}
