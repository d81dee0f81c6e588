package io.bidmachine.rendering.internal

import android.view.ViewGroup

/** A rendered element that places itself into a container (a). */
interface p_2 {
    fun a(container: ViewGroup?)
}
