/*
 * Keeps a horizontal list usable inside a vertically scrolling parent by deciding, gesture by
 * gesture, whether ancestors may intercept touches. A DOWN locks out interception, and each MOVE
 * compares the distance travelled on each axis since that DOWN. Only a clearly vertical drag
 * releases the lock. Every event still goes through RecyclerView's normal dispatch.
 */
package com.dalsalor.yiyuan.custom.gameinfo

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.utils.DensityUtils

import kotlin.math.abs

class HorizontalScrollRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {

    /**
     * Extra vertical distance, in pixels from DensityUtils.dip2px, that a drag must have beyond
     * its horizontal distance before it counts as vertical.
     */
    private var touchSlop = DensityUtils.dip2px(context, 10) // 判定为竖向滑动的最小距离

    /**
     * 分发事件
     * 通过DOWN - MOVE的点击事件关系，判断事件的拦截
     * @param ev MotionEvent
     * @return Boolean
     */
    private var downX = 0
    /**
     * DOWN position in view coordinates, truncated to whole pixels, against which every later MOVE
     * is measured.
     */
    private var downY = 0
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = x.toInt()
                    downY = y.toInt()
                    // 当Down事件发生时让所有父view不要拦截touch事件
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = x.toInt()
                    val moveY = y.toInt()
                    val offsetX = abs(moveX - downX)
                    val offsetY = abs(moveY - downY)
                    // Example with touchSlop 30: dx=5, dy=40 gives 35 > 30 and frees the parent,
                    // while dx=20, dy=40 gives only 20 and keeps the lock.
                    if (offsetX < offsetY && abs(offsetY - offsetX) > touchSlop) {
                        // 当Move事件发生时，认为是想让父view及其上层view获取该事件，从而进行上滑或下滑操作，需要让父view放开对事件的拦截
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                else -> {
                    // UP, CANCEL and any other action hand interception back to the parent.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
