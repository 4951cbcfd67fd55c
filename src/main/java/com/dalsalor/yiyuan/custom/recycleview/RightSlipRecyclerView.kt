/*
 * Decides per gesture whether the parent may intercept touches: mostly vertical drags go to the
 * parent, and other movement stays with this list. When the styled attribute enables slipping,
 * move and later events also go to whichever state object mCurrentState holds, which starts as
 * mIdleState once all three states are built around this view. Both touch overrides always finish
 * with the RecyclerView implementation, so normal scrolling still runs.
 */
package com.dalsalor.yiyuan.custom.recycleview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import overscroll.GameWelfarePresenter
import overscroll.OverScrollListener
import overscrollstate.BaseResponse
import app.overscroll.BounceBackState
import app.overscroll.OverScrollingState
import overscrollstate.RebateJumpHelper
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.utils.DensityUtils

class RightSlipRecyclerView @kotlin.jvm.JvmOverloads constructor(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private var downX: Int = 0
    private var downY: Int = 0
    /**
     * Pixel threshold, from 10dp, by which vertical movement must exceed horizontal movement
     * before the parent may intercept.
     */
    private var touchSlop: Int = 0
    /**
     * Attribute index 0 of right_slip_recyclerview_style, default false; while false, onTouchEvent
     * forwards nothing to the states.
     */
    private var mEnableSlip: Boolean = false
    var mVelocity: Float = 0.toFloat()
    val mStartAttr = BaseResponse()
    var mCurrentState: GameWelfarePresenter? = null
    var mIdleState: OverScrollingState? = null
    var mOverScrollingState: RebateJumpHelper? = null
    var mBounceBackState: BounceBackState? = null
    private var overScrollListener: OverScrollListener? = null


    init {
        touchSlop = DensityUtils.dp2px(context, 10)
        val array = context.obtainStyledAttributes(attrs, R.styleable.right_slip_recyclerview_style)
        mEnableSlip = array.getBoolean(0,false)
        array.recycle()

        mBounceBackState = BounceBackState(this)
        mOverScrollingState = RebateJumpHelper(this)
        mIdleState =OverScrollingState(this)

        mCurrentState = mIdleState
        initStates()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when(it.action){
                MotionEvent.ACTION_DOWN -> {
                    downX = it.x.toInt()
                    downY = it.y.toInt()
                    // Claim the gesture from the start so the parent cannot take it before its
                    // direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {

                    val x = it.x.toInt()
                    val y = it.y.toInt()
                    val dx = Math.abs(x - downX)
                    val dy = Math.abs(y - downY)
                    // Example with touchSlop 20: a move 10 px across and 40 px down gives 30 > 20,
                    // so the parent may intercept. A move 10 across and 25 down gives 15, so the
                    // list keeps the gesture.
                    if (dy > dx && Math.abs(dy - dx) > touchSlop) {
                        // 上下移动
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else { // 左右移动
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                else -> {
                    // Up, cancel and any other action value end the claim, so the parent handles
                    // later gestures normally.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if(mEnableSlip && event != null){
            when(event.action){
                MotionEvent.ACTION_DOWN->{
                }
                MotionEvent.ACTION_MOVE->{
                    mCurrentState?.onTouchEvent(event)

                }
                else->{
                    // Every action other than down and move, including cancel, goes to the state's onTouchEvent.
                    mCurrentState?.onTouchEvent(event)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    fun getOverScrollListener(): OverScrollListener? {
        return overScrollListener
    }

    fun setOverScrollListener(listener: OverScrollListener) {
        overScrollListener = listener
    }

    private fun initStates() {

    }

    private fun release() {

    }

    companion object
}
