/*
 * Draws a circular progress ring: a gray disc, a white center inset by the stroke width, and a
 * colored round-capped arc over the gray band between them that starts at the top and grows
 * clockwise. onMeasure fixes the square size and the arc bounds that onDraw reads. setProgress
 * clamps its input to 0–100, turns it into degrees and animates sweepAngle from its current value,
 * redrawing on each frame.
 */
package com.dalsalor.yiyuan.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dalsalor.yiyuan.utils.DensityUtils
import com.yuewan.webgame.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import kotlin.math.min

class ProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : View(context, attributeSet) {

    /**
     * Ring thickness in pixels. It insets the white center and the arc bounds, so it has to match
     * the stroke width given to progressPaint in init.
     */
    private val strokeWidth = DensityUtils.dp(5, context)
    private val progressPaint = Paint()
    private val trackPaint = Paint()
    private val centerPaint = Paint()

    private var diameter = 0F
    private var measuredSize = 0
    /**
     * -90 degrees is the top of the circle, because Android angles start at 3 o'clock and grow
     * clockwise.
     */
    private var startAngle = -90F
    /**
     * Current arc length in degrees, from 0 to 360; only the animator writes it, and onDraw reads
     * it.
     */
    private var sweepAngle = 0F
    private var arcBounds = RectF()
    private var animator: ValueAnimator? = null

    init {
        progressPaint.color = ContextCompat.getColor(context, R.color.appColor)   //画笔颜色
        progressPaint.isAntiAlias = true//抗锯齿
        progressPaint.strokeCap = Paint.Cap.ROUND
        progressPaint.strokeWidth = DensityUtils.dp(5, context).toFloat()
        progressPaint.style = Paint.Style.STROKE

        trackPaint.color = ContextCompat.getColor(context, R.color.grayD2)   //画笔颜色
        trackPaint.isAntiAlias = true//抗锯齿

        centerPaint.color = Color.WHITE
        centerPaint.isAntiAlias = true//抗锯齿
    }


    /**
     * The draw order matters: first the full gray disc, then a white disc smaller by strokeWidth,
     * which leaves a gray band of that width, then the arc painted over that band.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //画底部边框
        canvas.drawCircle(diameter / 2F,diameter / 2F, diameter / 2F - 1, trackPaint)

        //画填充圆
        canvas.drawCircle(diameter / 2F,diameter / 2F, diameter / 2F - strokeWidth, centerPaint)


        // 画进度条
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // When both sides are exact, the smaller one keeps the view square; for example, 300 by
        // 200 with no padding or margins gives 200. Otherwise a fixed base of 200 px is used,
        // minus padding and margins.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            widthSize = min(widthSize, heightSize)
            measuredSize = widthSize - paddingLeft - paddingRight - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        } else {
            measuredSize = 200 - paddingLeft - paddingRight - ((layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - ((layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
        }
        diameter = measuredSize.toFloat()

        // Inset by half the stroke, because a stroke is centered on its path; the arc then covers
        // from the outer edge inward by strokeWidth, exactly over the gray band.
        arcBounds.set(strokeWidth / 2F,strokeWidth / 2F,diameter - strokeWidth / 2,diameter - strokeWidth / 2
        )

        setMeasuredDimension(measuredSize,measuredSize)
    }


    /**
     * Out-of-range values are clamped first; for example, -5 becomes 0 and 150 becomes 100.
     */
    fun setProgress(progress: Int) {
        val newProgress = when {
            progress < 0 -> {
                0
            }
            progress > 100 -> {
                100
            }
            else -> {
                progress
            }
        }

        // For example, 25 gives 90 degrees, a quarter ring, and 100 gives a full 360.
        val progressAngle = (newProgress * 360 / 100f)

        // The animator is created and started on the main thread, whichever thread calls
        // setProgress.
        GlobalScope.launch(Dispatchers.Main) {
            // Cancelling first stops two animators from writing sweepAngle at once; the new one
            // starts from whatever angle the ring has reached.
            animator?.cancel()
            animator = ValueAnimator.ofFloat(sweepAngle,progressAngle).apply {
                addUpdateListener { _ ->
                    sweepAngle = animatedValue as Float
                    // Each animation frame stores the new angle and asks for a redraw.
                    this@ProgressView.postInvalidate()
                }
            }
            animator?.start()
        }
    }
}
