package ru.rustore.sdk.pay.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

object ViewInflater {
    /** Inflates a row for [parent] without attaching it (RecyclerView attaches it). */
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layout: Int): View =
        LayoutInflater.from(parent.context).inflate(layout, parent, false)
}
