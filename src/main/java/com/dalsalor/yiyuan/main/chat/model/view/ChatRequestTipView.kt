/*
 * Shows a guide over the chat screen. showAt takes the target view's position on screen, keeps it
 * as the rectangle that onDraw paints, and places a white caption above it. The first finished tap
 * anywhere removes the overlay and runs the close callback, so setOnCloseListener must be called
 * before that tap for the callback to run.
 */
package com.dalsalor.yiyuan.main.chat.model.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dalsalor.yiyuan.main.home.widget.TipFrameLayout

/**
 * 新手提问引导：遮罩上挖出提问按钮的位置并在其上方显示说明，点任意处关闭
 * The context must be an Activity, or the cast throws ClassCastException.
 */
class ChatRequestTipView(context: Context) : TipFrameLayout(context as Activity) {

    private var highlightRect: RectF? = null
    private var onClose: (() -> Unit)? = null

    private val tipText = TextView(context).apply {
        text = "有问题？点这里向群友提问"
        setTextColor(0xFFFFFFFF.toInt())
        textSize = 14f
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun showAt(target: View) {
        contentRoot ?: return
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        // Screen coordinates of the target. The highlight rectangle and the caption margins are
        // both derived from them.
        val left = location[0].toFloat()
        val top = location[1].toFloat()
        highlightRect = RectF(left, top, left + target.width, top + target.height)
        addView(tipText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START).apply {
            // Keeps the caption inside the screen width. With a 1080 px display, a 300 px caption
            // and the target at x = 900, the margin is min(900, 780) = 780, and it is never below
            // 0.
            leftMargin = location[0].coerceAtMost(resources.displayMetrics.widthPixels - tipText.paint.measureText(tipText.text.toString()).toInt()).coerceAtLeast(0)
            // Puts the caption one and a half target heights above the target's top. For example,
            // top 1500 and height 100 give 1350. Near the top of the screen the margin is clamped
            // to 0.
            topMargin = (top - target.height * 1.5f).toInt().coerceAtLeast(0)
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Paints with the paint inherited from TipFrameLayout. Before showAt runs there is no
        // rectangle, so nothing is drawn.
        highlightRect?.let { canvas.drawRoundRect(it, 0f, 0f, paint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true below consumes every touch, so nothing under the overlay receives one.
        // Only ACTION_UP closes the overlay.
        if (event?.action == MotionEvent.ACTION_UP) {
            removeFromParent()
            onClose?.invoke()
        }
        return true
    }
}
