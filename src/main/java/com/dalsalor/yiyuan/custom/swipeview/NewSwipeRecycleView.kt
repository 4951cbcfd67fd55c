package com.dalsalor.yiyuan.custom.swipeview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 卡片堆叠列表：把用户的按下、抬起以及抬起后滑动停止告诉监听
 */
class NewSwipeRecycleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var userClickListener: SwipeUserClickListener? = null
    private var touchedByUser = false

    fun setUserClickListener(listener: SwipeUserClickListener?) {
        userClickListener = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchedByUser = true
                userClickListener?.onUserTouchDown()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                userClickListener?.onUserTouchUp()
                if (scrollState == SCROLL_STATE_IDLE) endInteraction()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) endInteraction()
    }

    private fun endInteraction() {
        if (touchedByUser) {
            touchedByUser = false
            userClickListener?.onUserInteractionEnd()
        }
    }
}
