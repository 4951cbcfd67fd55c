/*
 * Hides the soft keyboard when a touch drags vertically over this container. It records the y of
 * the down event and compares each later move, up or cancel event against it.
 */
package com.syvonix.lib.applet.page.keyboard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.syvonix.lib.applet.utils.hideKeyboard
import kotlin.math.abs

class SwipeDismissView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first down, so earlier moves are ignored.
     */
    private var startY: Float? = null

    // Hides the soft keyboard once the finger moves more than 10px vertically
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> startY = event.y
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                startY?.let {
                    // Example: down at y=100, move to 111 hides the keyboard, while 110 does not;
                    // it fires again on every event past the threshold.
                    if (abs(event.y - it) > 10) {
                        context.hideKeyboard()
                    }
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
