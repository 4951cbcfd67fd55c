/*
 * Drag state of the list's over-scroll. Each move shifts translationX by half the finger's
 * movement and notifies the listener. Any other action, or a different lead pointer, switches to
 * bounce-back. Moving back across startX snaps the list there and switches to idle. Entering
 * resets the velocity, and every event is intercepted while this state is current.
 */
package overscrollstate

import android.view.MotionEvent
import overscroll.GameWelfarePresenter
import com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView

/**
 * 拖动状态：列表滑到尽头后继续拖动时，按拖动距离的一半平移列表；松手后进入回弹状态
 */
class RebateJumpHelper(private val recyclerView: RightSlipRecyclerView) : GameWelfarePresenter {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    override fun onEnter(fromState: GameWelfarePresenter) {
        recyclerView.mVelocity = 0f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked != MotionEvent.ACTION_MOVE) {
            recyclerView.mBounceBackState?.let { changeState(it) }
            return true
        }
        val startAttr = recyclerView.mStartAttr
        // Another finger took over the drag: bounce back instead of following it.
        if (startAttr.pointerId != event.getPointerId(0)) {
            recyclerView.mBounceBackState?.let { changeState(it) }
            return true
        }
        // With no historical sample there is no earlier position to measure from, so the event is
        // consumed unchanged.
        if (event.historySize == 0) {
            return true
        }
        // The delta is measured from the oldest sample in this batch and then halved: a finger
        // move of 40px shifts the list by 20px.
        val dx = event.getX(0) - event.getHistoricalX(0, 0)
        val newOffset = recyclerView.translationX + dx / 2
        // Dragged back past the start position: the list scrolls normally again.
        if (startAttr.isReversed && newOffset <= startAttr.startX || !startAttr.isReversed && newOffset >= startAttr.startX) {
            recyclerView.translationX = startAttr.startX
            recyclerView.getOverScrollListener()?.onOverScroll(startAttr.startX, true)
            recyclerView.mIdleState?.let { changeState(it) }
            return true
        }
        val dt = event.eventTime - event.getHistoricalEventTime(0)
        // Velocity is the halved move per millisecond, e.g. 20px over 10ms gives 2; a zero
        // interval keeps the previous value.
        if (dt > 0) {
            recyclerView.mVelocity = dx / 2 / dt
        }
        recyclerView.translationX = newOffset
        recyclerView.getOverScrollListener()?.onOverScroll(newOffset, true)
        return true
    }

    private fun changeState(state: GameWelfarePresenter) {
        recyclerView.mCurrentState = state
        state.onEnter(this)
    }
}
