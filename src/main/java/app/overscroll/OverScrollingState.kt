/*
 * Watches horizontal drags on a RightSlipRecyclerView. When the list cannot scroll further right
 * and the drag is not rightward, it records the start in mStartAttr, switches to
 * mOverScrollingState and forwards the same event to it. It never intercepts touches.
 */
package app.overscroll

import android.view.MotionEvent
import android.view.View
import overscroll.GameWelfarePresenter
import com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView
import overscrollstate.BaseResponse

class OverScrollingState(recyclerView: RightSlipRecyclerView) :
    GameWelfarePresenter {
    private var recyclerView: RightSlipRecyclerView = recyclerView
    private val attributes = BaseResponse()

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onEnter(fromState: GameWelfarePresenter) {
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!updateAttributes(recyclerView, attributes, event)) {
            return false
        }
        val canScrollLeft = canScrollLeft(recyclerView)

        var tryHandled = false
        // canScrollLeft always returns false, so only the right-end case with isReversed false
        // passes.
        if (canScrollLeft && attributes.isReversed || canScrollRight(recyclerView) && !attributes.isReversed) {
            recyclerView.mStartAttr.pointerId = event.getPointerId(0)
            recyclerView.mStartAttr.currentX = attributes.currentX
            recyclerView.mStartAttr.isReversed = attributes.isReversed
            recyclerView.mOverScrollingState?.let { changeState(it) }
            tryHandled = recyclerView.mOverScrollingState?.onTouchEvent(event) == true
        }
        return tryHandled

    }

    private fun updateAttributes(view: View, attr: BaseResponse, event: MotionEvent): Boolean {

        // A historical sample is needed, because dx and dy run from the first pointer's oldest
        // sample to its current position.
        if (event.historySize == 0) {
            return false
        }
        val dy = event.getY(0) - event.getHistoricalY(0, 0)
        val dx = event.getX(0) - event.getHistoricalX(0, 0)
        // Mostly vertical moves are ignored, while equal dx and dy count as horizontal.
        if (Math.abs(dy) > Math.abs(dx)) {
            return false
        }
        attr.currentX = view.translationX
        attr.deltaX = dx
        // For example, moving from x 100 to x 90 gives dx -10, so isReversed is false.
        attr.isReversed = attr.deltaX > 0f
        return true

    }

    private fun canScrollRight(view: View): Boolean {
        // This is true at the right end, where the view cannot scroll further right.
        return !view.canScrollHorizontally(1)
    }

    private fun canScrollLeft(view: View): Boolean {
        return false
    }



    private fun changeState(state: GameWelfarePresenter){
        val fromState = recyclerView.mCurrentState
        recyclerView.mCurrentState = state
        fromState?.let { recyclerView.mCurrentState?.onEnter(it) }
    }
}
