/*
 * Paints twelve rounded strokes around the centre, 30° apart, each blended between the end and
 * start colours by its distance from the current step. While spinning, every draw advances the
 * step and schedules the next draw 80 ms later.
 */
package com.syvonix.lib.applet.page.view.header

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The spinning "chrysanthemum" of the refresh header: twelve petals fading from the end colour
 * to the start colour.
 */
class LoadingView(context: Context) : View(context) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private var startColor = Color.parseColor("#1a888888")
    private var endColor = Color.parseColor("#cc888888")
    private var step = 0
    private var spinning = false

    fun setColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    fun start() {
        spinning = true
        invalidate()
    }

    fun stop() {
        spinning = false
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        // Before layout, or at zero size, nothing is drawn.
        if (size <= 0f) return
        paint.strokeWidth = size / 12
        val cx = width / 2f
        val cy = height / 2f
        for (i in 0 until 12) {
            // The petal at step gets 0 (endColor), the ones after it fade, and the one before it
            // gets 1 (startColor). With step 0: i = 1 gives 1/11, and i = 11 gives 1.
            val fraction = ((i + 12 - step) % 12) / 11f
            paint.color = blend(endColor, startColor, fraction)
            canvas.save()
            canvas.rotate(i * 30f, cx, cy)
            // Each stroke runs from one stroke width inside the edge to a quarter of the size from
            // the centre.
            canvas.drawLine(cx, cy - size / 2 + paint.strokeWidth, cx, cy - size / 4, paint)
            canvas.restore()
        }
        if (spinning) {
            // The darkest petal moves on by 30° every 80 ms. stop() only clears the flag, so the
            // loop ends at the next draw.
            step = (step + 1) % 12
            postInvalidateDelayed(80)
        }
    }

    /**
     * Blends each ARGB channel linearly: f = 0 gives from, and f = 1 gives to.
     */
    private fun blend(from: Int, to: Int, f: Float): Int = Color.argb(
        (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * f).toInt(),
        (Color.red(from) + (Color.red(to) - Color.red(from)) * f).toInt(),
        (Color.green(from) + (Color.green(to) - Color.green(from)) * f).toInt(),
        (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * f).toInt()
    )
}
