/*
 * Draws a half-transparent black rounded box with bold white "GIF" at the bottom right of an
 * ARGB_8888 copy. Sizes are set in display pixels and scaled to the bitmap, and the input bitmap
 * is left unchanged.
 */
package com.dalsalor.yiyuan.utils.gif

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

/**
 * 给 gif 的静态帧加上右下角的 “GIF” 标记
 */
object GifWatermark {

    private const val LABEL = "GIF"

    /**
     * @param bounds 图片显示的区域，标记按显示尺寸缩放后画在右下角
     * @return 带标记的新图；尺寸无效时为 null
     */
    fun addWatermark(bitmap: Bitmap, bounds: Rect): Bitmap? {
        if (bitmap.width <= 0 || bitmap.height <= 0 || bounds.width() <= 0) return null
        // copy returns null when the copy cannot be made, for example when memory runs out.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true) ?: return null
        val canvas = Canvas(result)
        // 标记大小按显示宽度换算回原图尺寸
        val scale = result.width.toFloat() / bounds.width()
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = 12f * scale
            isFakeBoldText = true
        }
        val padding = 4f * scale
        val textWidth = textPaint.measureText(LABEL)
        val metrics = textPaint.fontMetrics
        val textHeight = metrics.descent - metrics.ascent
        // The box is the text width plus two paddings wide, with one padding to the right edge,
        // and it sits half a padding above the bottom.
        val rect = RectF(
            result.width - textWidth - padding * 3,
            result.height - textHeight - padding * 2,
            result.width - padding,
            result.height - padding / 2
        )
        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(128, 0, 0, 0) }
        canvas.drawRoundRect(rect, padding, padding, bgPaint)
        // The baseline leaves one padding above the text and half a padding below it inside the
        // box.
        canvas.drawText(LABEL, rect.left + padding, rect.bottom - padding / 2 - metrics.descent, textPaint)
        return result
    }
}
