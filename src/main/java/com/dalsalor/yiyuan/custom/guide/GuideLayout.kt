/*
 * Draws a covering guide overlay: onDraw fills the view with backgroundColor, then draws at most
 * one highlight shape with the shared paint, and every touch stops at this view.
 */
package com.dalsalor.yiyuan.custom.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.widget.FrameLayout

class GuideLayout(context: Context) : FrameLayout(context) {
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var backgroundColor = 0

    // 高亮需要的参数
    var rect: Rect? = null
    var circlePoint: PointF? = null
    var circleRadius = 0F
    var roundRect: RectF? = null
    var roundRadius = 0F

    fun drawBackground(canvas: Canvas) {
        canvas.drawColor(backgroundColor)
    }

    /**
     * Only one shape is drawn: a set rect hides any roundRect or circle, and a roundRect hides any
     * circle.
     */
    fun drawHighlight(canvas: Canvas) {
        when {
            rect != null -> {
                canvas.drawRect(rect!!, paint)
            }
            roundRect != null -> {
                canvas.drawRoundRect(roundRect!!, roundRadius, roundRadius, paint)
            }
            circlePoint != null -> {
                // A circle with a radius of zero or less draws nothing.
                if (circleRadius > 0) {
                    canvas.drawCircle(circlePoint!!.x, circlePoint!!.y, circleRadius, paint)
                }
            }
        }
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawHighlight(canvas)
    }

    //防止穿透
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true for the down event makes this view the target of the whole gesture, so
        // views underneath receive none of it.
        return true
    }
}
