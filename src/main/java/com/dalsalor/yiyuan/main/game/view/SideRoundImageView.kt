/*
 * Draws the image clipped to a rectangle with the left or right pair of corners rounded. The
 * setters fill radii and invalidate, and onDraw rebuilds the clip path at the current size on
 * every draw. Until a setter is called, all radii are zero and the corners stay square.
 */
package com.dalsalor.yiyuan.main.game.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * 单侧圆角背景图：悬浮球贴左边时右侧圆角，贴右边时左侧圆角，贴边的一侧保持直角
 */
class SideRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    // 左上、右上、右下、左下四个角的 x/y 半径
    private val radii = FloatArray(8)
    private val clipPath = Path()
    private val rect = RectF()

    /** 左侧两个角圆角，右侧直角 */
    fun setLeftRadius(radius: Float) {
        setCorners(radius, 0f)
    }

    /** 右侧两个角圆角，左侧直角 */
    fun setRightRadius(radius: Float) {
        setCorners(0f, radius)
    }

    /**
     * Entries are x/y pairs in the order top-left, top-right, bottom-right, bottom-left, so
     * indexes 0, 1, 6 and 7 are the left corners.
     */
    private fun setCorners(left: Float, right: Float) {
        radii[0] = left; radii[1] = left
        radii[2] = right; radii[3] = right
        radii[4] = right; radii[5] = right
        radii[6] = left; radii[7] = left
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(rect, radii, Path.Direction.CW)
        val count = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
