/*
 * Draws 27 labels (A to Z, then #) in equal slots down the view and maps each touch's y position
 * to a slot. While a finger is down, entering a new slot highlights it, reports its label to the
 * listener and shows it in the optional textView. Lifting or cancelling clears the highlight and
 * hides textView. The chosen field links touch handling to onDraw, which colours the chosen slot.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 右侧字母索引条：按住或滑动时回调当前字母，并在textView中提示
 */
class SideBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Receives the label of a newly touched slot once per slot change, not once per move event.
     */
    interface OnTouchingLetterChangedListener {
        fun onTouchingLetterChanged(letter: String?)
    }

    /** 字母提示，按住时显示当前字母 */
    var textView: TextView? = null

    /**
     * Array order is both the drawing order from top to bottom and the index computed from touch
     * y.
     */
    private val letters = arrayOf(
        "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
        "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"
    )
    private var listener: OnTouchingLetterChangedListener? = null
    /**
     * Index of the highlighted slot, where -1 means none, so no slot matches in onDraw.
     */
    private var chosen = -1
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // Size 11 is multiplied by scaledDensity, so the letters follow the user's font scale like
        // 11sp text.
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    fun setOnTouchingLetterChangedListener(listener: OnTouchingLetterChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawing is skipped until the view has a laid-out height.
        if (height == 0) return
        val itemHeight = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            paint.color = if (i == chosen) Color.parseColor("#FF5F1C") else Color.GRAY
            // The baseline sits 75% of the way down each slot: at height 540 each slot is 20 px,
            // so B's baseline is at 20 + 15 = 35 px.
            canvas.drawText(letter, width / 2f, itemHeight * i + itemHeight * 0.75f, paint)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // At height 540, y = 100 gives 100 / 540 * 27 = 5.0, which is slot 5 (F). Y past the
        // bottom gives 27 or more and is skipped below, while a small negative y truncates toward
        // zero to slot 0.
        val index = (event.y / height * letters.size).toInt()
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                chosen = -1
                textView?.visibility = INVISIBLE
                invalidate()
            }
            else -> if (index != chosen && index in letters.indices) {
                listener?.onTouchingLetterChanged(letters[index])
                textView?.text = letters[index]
                textView?.visibility = VISIBLE
                chosen = index
                invalidate()
            }
        }
        // Returning true claims the whole gesture, so this view keeps receiving MOVE and UP after
        // DOWN.
        return true
    }
}
