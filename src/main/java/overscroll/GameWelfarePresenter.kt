/*
 * While a state is current it handles the list's touch events; onEnter receives the state it
 * replaces.
 */
package overscroll

import android.view.MotionEvent

/**
 * RightSlipRecyclerView的越界滑动状态（空闲、拖动、回弹），触摸事件交给当前状态处理
 */
interface GameWelfarePresenter {
    fun onInterceptTouchEvent(event: MotionEvent): Boolean
    fun onTouchEvent(event: MotionEvent): Boolean
    fun onEnter(fromState: GameWelfarePresenter)
}
