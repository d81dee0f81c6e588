package com.google.android.gms.internal.ads

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import io.bidmachine.rendering.model.engagedclick.EngagedClickEvent

/** The engaged-click snapshotter: scaled-down shots of a view and the share of pixels two shots differ in. */
class oa(private val config: EngagedClickEvent) {
    fun d(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val scale = minOf(1f, (config.thresholds?.sizeLimit ?: 1).coerceAtLeast(1).toFloat() / maxOf(view.width, view.height))
        val shot = Bitmap.createBitmap(maxOf(1, (view.width * scale).toInt()), maxOf(1, (view.height * scale).toInt()), Bitmap.Config.ARGB_8888)
        Canvas(shot).apply { scale(scale, scale) }.also { view.draw(it) }
        return shot
    }

    fun c(first: Bitmap, second: Bitmap): Double {
        if (first.width != second.width || first.height != second.height) return 1.0
        val n = first.width * first.height
        val a = IntArray(n).also { first.getPixels(it, 0, first.width, 0, 0, first.width, first.height) }
        val b = IntArray(n).also { second.getPixels(it, 0, second.width, 0, 0, second.width, second.height) }
        return (0 until n).count { a[it] != b[it] }.toDouble() / n
    }
}
