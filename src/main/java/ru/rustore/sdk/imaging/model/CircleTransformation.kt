/*
 * Draws a bitmap's centred square as an anti-aliased circle into a new ARGB bitmap, then recycles
 * the source, so callers must not reuse it.
 */
package ru.rustore.sdk.imaging.model

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

/**
 * Crops the centre square of the source to a circle; the source is recycled after drawing.
 */
class CircleTransformation : Transformation() {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(android.graphics.Matrix().apply {
            // Moves the centre square to the origin: a 300×200 source gives size 200 and shifts x
            // by -50 and y by 0.
            setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        source.recycle()
        return output
    }
}
