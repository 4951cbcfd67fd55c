package com.dalsalor.yiyuan.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Drawable 与 Bitmap 互转；金额显示
 */
object BitmapUtils {

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun bitmap2Drawable(context: Context, bitmap: Bitmap): Drawable = BitmapDrawable(context.resources, bitmap)

    /** 金额去掉多余的 0：100.0 → "100"，12.50 → "12.5" */
    @JvmStatic
    fun formatMoney(money: Float): String = java.math.BigDecimal(money.toString()).stripTrailingZeros().toPlainString()
}

/** 转成 Bitmap；没有有效尺寸时为 null */
fun Drawable.toBitmapOrNull(): Bitmap? {
    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) return null
    return BitmapUtils.drawableToBitmap(this)
}
