/*
 * Draws one dashed line with round caps through the middle of the view, either horizontal or
 * vertical. init reads the color, orientation, dash and gap lengths from the RoundedDashView
 * styleable. onSizeChanged sizes the stroke to the view's thickness and builds the dash pattern,
 * and onDraw then draws the line.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.dalsalor.yiyuan.R

class RoundedDashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val orientation: Orientation
    private val dashLength: Float
    private val gapLength: Float

    enum class Orientation(val type: Int) {
        HORIZONTAL(0),
        VERTICAL(1);

        companion object {
            fun fromType(type: Int): Orientation {
                // Any unknown type value falls back to HORIZONTAL.
                return entries.find { it.type == type } ?: HORIZONTAL
            }
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedDashView)
        // Styleable indices in use: 2 for orientation, 0 for color, 3 for dash length, 1 for gap
        // length; dash and gap default to 0.
        orientation = Orientation.fromType(typedArray.getInt(2, Orientation.HORIZONTAL.type))
        val lineColor = typedArray.getColor(0, Color.WHITE)
        dashLength = typedArray.getDimension(3, 0f)
        gapLength = typedArray.getDimension(1, 0f)
        typedArray.recycle()

        paint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = lineColor // 直接使用传入的参数颜色
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (orientation) {
            // The line runs edge to edge along the main axis, through the center of the other
            // axis.
            Orientation.HORIZONTAL -> canvas.drawLine(0f, height / 2f, width.toFloat(), height / 2f, paint)
            Orientation.VERTICAL -> canvas.drawLine(width / 2f, 0f, width / 2f, height.toFloat(), paint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 根据方向设置画笔宽度
        val strokeWidth = when (orientation) {
            Orientation.HORIZONTAL -> h  // 水平方向时宽度为view高度
            Orientation.VERTICAL -> w    // 垂直方向时宽度为view宽度
        }
        paint.strokeWidth = strokeWidth.toFloat()
        // Round caps add half the stroke at both ends of each dash, so the gap is widened by the
        // stroke width to keep the visible gap at gapLength; for example, stroke 4, dash 10 and
        // gap 6 give intervals of 10 and 10, which show a 14 px dash and a 6 px gap.
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, gapLength + strokeWidth), 0f)
    }
}
