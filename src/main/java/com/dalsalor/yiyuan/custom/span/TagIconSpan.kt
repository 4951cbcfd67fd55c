/*
 * Draws a tag inside text: a background drawable, an optional icon left or right of the text, and
 * the covered characters in their own color at 85% of the paint's text size. getSize reserves the
 * full width, and draw lays out the background, icon and text inside it from the same spacing
 * values. Builder is the only way to construct the span.
 */
package com.dalsalor.yiyuan.custom.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class TagIconSpan private constructor(
    private @ColorInt val textColor: Int,
    private val background: Drawable?,
    private val icon: Drawable?,
    private val paddingHorizontal: Int,
    private val iconPadding: Int,
    private val marginEnd: Int,
    private val marginStart: Int,
    private val iconGravity: IconGravity
): ReplacementSpan() {

    enum class IconGravity{
        LEFT,RIGHT
    }

    /**
     * Fraction of the icon slot removed by the inset, half from each side, so the drawn icon is
     * 70% of its slot in each direction.
     */
    private val iconScale = 0.3f

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val iconSizeRect = getIconSizeRect(paint)
        val textWith = paint.measureText(text, start, end).toInt()
        val oldX = x.toInt()
        val textX = getTextX(oldX, iconSizeRect)
        val fontMetrics = paint.fontMetrics
        // 背景
        val spelBounds = getSpanBounds(oldX, bottom, top,  fontMetrics, iconSizeRect, textX, textWith)
        canvas.save()
        background?.let {
            it.bounds = spelBounds
            it.draw(canvas)
        }

        // 图标
        icon?.let {
            it.bounds = getScaledIconRect(spelBounds, iconSizeRect)
            it.draw(canvas)
        }

        // 文字
        paint.color = textColor
        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        // The baseline sits 30% of the font height above the background's bottom. For example,
        // bottom 60 and descent minus ascent 36 put it at 49.2.
        val textY = spelBounds.bottom - fontHeight * 0.3
        paint.textSize *= 0.85f
        canvas.drawText(text, start, end, textX.toFloat(), (textY).toFloat(), paint)
        canvas.restore()

    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Example: text 50, icon 20, iconPadding 2, marginEnd 3, marginStart 4 and
        // paddingHorizontal 6 give 50+20+2+3+8+12 = 95.
        val width = paint.measureText(text, start, end).toInt() + getIconSizeRect(paint).width() + iconPadding + marginEnd + marginStart * 2 + paddingHorizontal * 2
        return width
    }

    // 文字绘制X值
    private fun getTextX(oldX: Int, iconRect: Rect): Int{
        // With the example numbers and x 0, this gives 32 for LEFT, past the icon, and 10 for
        // RIGHT.
        return when(iconGravity){
            IconGravity.LEFT-> oldX + iconRect.width() + iconPadding
            IconGravity.RIGHT -> oldX
        } + paddingHorizontal + marginStart
    }

    // 图标放大参数绘制规划
    private fun getScaledIconRect(bountds: Rect, iconSizeRect: Rect): Rect{
        // Dividing the icon width by this ratio gives the width that keeps the icon's aspect ratio
        // at the background's full height.
        val scale = iconSizeRect.height().toFloat() / bountds.height()
        val rect =  when(iconGravity){
            IconGravity.LEFT -> {
                val left = bountds.left + paddingHorizontal + marginStart
                val right = (left + (iconSizeRect.width() / scale)).toInt()
                Rect(left, bountds.top, right, bountds.bottom)
            }
            IconGravity.RIGHT -> {
                val right = bountds.right - paddingHorizontal - marginStart
                val left = (right - (iconSizeRect.width() / scale)).toInt()
                Rect(left, bountds.top, right, bountds.bottom)
            }
        }
        // Example: bounds height 40 and an 80x40 icon give scale 1 and an 80x40 slot. Insets of 12
        // and 6 then leave 56x28, centred in the slot.
        val insetX = (rect.width() * (iconScale / 2.toFloat())).toInt()
        val insetY = (rect.height() * (iconScale / 2.toFloat())).toInt()
        rect.inset(insetX, insetY)
        return rect
    }

    // span背景的右边界
    private fun getIconX(iconSizeRect: Rect, textX: Int, textWith: Int): Int{
        // Both branches reach the same edge, because on the left textX already includes the icon.
        // With the example numbers it is 92, the getSize width 95 minus marginEnd 3.
        val x = when(iconGravity){
            IconGravity.LEFT -> textX + textWith
            IconGravity.RIGHT -> textX + textWith + iconSizeRect.width() + iconPadding
        }
        return x + marginStart + paddingHorizontal
    }

    private fun getSpanBounds(
        oldX: Int,
        bottom: Int,
        top: Int,
        fontMetrics: Paint.FontMetrics,
        iconRect: Rect,
        textX: Int,
        textWith: Int
    ): Rect{
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        val viewHeight = (bottom - top).toFloat()
        val topValue = top + (if (viewHeight > fontHeight) {
            ((viewHeight - fontHeight)).toInt()
        } else 0)
        val bottom = if (viewHeight > fontHeight) (topValue + fontHeight).toInt() else bottom
        val iconX = getIconX(iconRect, textX, textWith)
        return Rect(oldX + marginStart, topValue, iconX, bottom)
    }

    private fun getIconSizeRect(paint: Paint): Rect {
        val fontMetrics = paint.fontMetrics
        val fontHeight = fontMetrics.bottom - fontMetrics.top
        // The icon height is set to the font's top-to-bottom height, keeping its aspect ratio: a
        // 30x15 icon with font height 40 becomes 80x40. With no icon, or a non-positive intrinsic
        // size, the rect is empty and no icon width is reserved.
        icon?.let {
            if (it.intrinsicWidth > 0 && it.intrinsicHeight > 0) {
                val ratio = fontHeight / it.intrinsicHeight
                return Rect(0, 0, (it.intrinsicWidth * ratio).toInt(), (it.intrinsicHeight.toFloat() * ratio).toInt())
            }
        }
        return Rect(0, 0, 0 , 0)
    }



    class Builder {
        private @ColorInt var color: Int = 0
        private var background: Drawable? = null
        private var icon: Drawable? = null
        private var paddingHorizontal: Int = 0
        private var iconPadding: Int = 0
        private var marginEnd: Int = 0
        private var marginStart: Int = 0
        /**
         * Unless changed, the icon goes right of the text, the color is 0 and all spacing is 0.
         */
        private var iconGravity: IconGravity = IconGravity.RIGHT

        fun setBackground(@DrawableRes id: Int):Builder{
            // Any exception while loading leaves the background null, so draw skips it while
            // getSize still reserves its space.
            background = try {
                ResExpFun.getDrawable(id)
            }catch (e: Exception){ null }
            return this
        }

        fun setIcon(@DrawableRes id: Int): Builder{
            icon = try {
                ResExpFun.getDrawable(id)
            }catch (e: Exception){ null }
            return this
        }

        fun setIconGravity(iconGravity: IconGravity): Builder{
            this.iconGravity = iconGravity
            return this
        }

        fun setMarginEnd(marginEnd: Int): Builder{
            this.marginEnd = marginEnd
            return this
        }

        fun setMarginStart(marginStart: Int): Builder{
            this.marginStart = marginStart
            return this
        }

        fun setPaddingHorizontal(paddingHorizontal: Int):Builder{
            this.paddingHorizontal = paddingHorizontal
            return this
        }

        fun setColor(@ColorInt color: Int): Builder{
            this.color = color
            return this
        }

        fun build(): TagIconSpan {
            return TagIconSpan(color,background, icon,paddingHorizontal, iconPadding,marginEnd, marginStart, iconGravity)
        }
    }
}
