/*
 * Draws a bitmap with rounded corners into a new ARGB_8888 bitmap of the same size. It uses the
 * source as a clamped shader to fill one rounded rectangle, capping the requested radius at a
 * quarter of the shorter side.
 */
package ru.rustore.sdk.imaging.model

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

class RoundedTransformation(private val cornerRadius: Float) : Transformation() {

    init {
        require(cornerRadius >= 0.0f) { "Corner radius must be >= 0" }
    }

    private companion object {
        private const val MAX_RADIUS_RATIO = 0.25f
    }

    override fun transform(source: Bitmap): Bitmap {
        // Example: a 200x100 bitmap caps the radius at 25, so a requested 40 draws with 25.
        val maxRadius = minOf(source.width, source.height) * MAX_RADIUS_RATIO
        val radius = minOf(cornerRadius, maxRadius)

        // A zero radius, or a bitmap with a zero side, returns the source as it is and does not
        // recycle it.
        if (radius <= 0f) {
            return source
        }

        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isDither = true
        paint.isFilterBitmap = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        val rect = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)

        // Once drawn, the source is recycled, so callers must not use the bitmap they passed in.
        if (source != output) {
            source.recycle()
        }

        return output
    }
}
