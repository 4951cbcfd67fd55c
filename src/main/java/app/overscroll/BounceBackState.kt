/*
 * Animates a RightSlipRecyclerView's horizontal translation back to the startX recorded in its
 * mStartAttr, then hands the view to its idle state. On entry it builds either a single return
 * animation or, when mVelocity is nonzero and its sign disagrees with isReversed, a slowdown
 * followed by the return. Every animated value is reported to the view's overscroll listener, and
 * every touch is consumed while this state is current.
 */
package app.overscroll

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import overscroll.GameWelfarePresenter
import java.lang.Math as MathUtils
import com.dalsalor.yiyuan.custom.recycleview.RightSlipRecyclerView

class BounceBackState(recyclerView: RightSlipRecyclerView) :
    GameWelfarePresenter,
    Animator.AnimatorListener,
    ValueAnimator.AnimatorUpdateListener {
    private val recyclerView: RightSlipRecyclerView
    private val interpolator: Interpolator = DecelerateInterpolator()
    private var attributes: OverScrollAttributes? = OverScrollAttributes()
    /**
     * This is the divisor for the slowdown time. A velocity of 100 gives 0 - 100 / -2 = 50 ms.
     */
    private var initialVelocity = -2f
    /**
     * This is the divisor for the slowdown distance. A velocity of 100 gives -(100 * 100) / -4 =
     * 2500 past the current translation.
     */
    private var deceleration = -4f

    init {
        this.recyclerView = recyclerView
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    override fun onEnter(fromState: GameWelfarePresenter) {
        val animator = createAnimator()
        // The listener is added only to the outer animator, so for a chained set onAnimationEnd
        // fires once, after the return finishes.
        animator.addListener(this)
        animator.start()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    private fun createAnimator(): Animator {
        resetAttributes(recyclerView, attributes)
        // At this point attributes.velocity holds the current translationX, which resetAttributes
        // has just set.
        if (recyclerView.mVelocity == 0f || recyclerView.mVelocity < 0 && recyclerView.mStartAttr.isReversed || recyclerView.mVelocity > 0 && !recyclerView.mStartAttr.isReversed) {
            return createBounceBackAnimator(attributes!!.velocity)
        }
        // A negative velocity gives a negative time, which is clamped to 0, so the slowdown then
        // jumps straight to its end offset.
        var decelerationTime = (0 - recyclerView.mVelocity / initialVelocity).toInt()
        if(decelerationTime < 0f){
            decelerationTime = 0
        }
        val displacementX = -(recyclerView.mVelocity * recyclerView.mVelocity) / deceleration
        val slowdownEndOffset = displacementX + attributes!!.velocity
        val slowdownAnimator = createTranslationAnimator(recyclerView, decelerationTime, slowdownEndOffset)
        val bounceAnimator = createBounceBackAnimator(slowdownEndOffset)
        val animator = AnimatorSet()
        animator.playSequentially(slowdownAnimator, bounceAnimator)
        return animator
    }

    private fun createBounceBackAnimator(currentOffset: Float): ObjectAnimator {
        // The duration scales with offset over width and is capped at 200 ms. For example, 108 on
        // a 1080-wide view gives 80 ms, while 540 gives 400, capped to 200.
        val duration =
            MathUtils.abs(currentOffset) / attributes!!.startOffset * 800
        val translationAnimator = ObjectAnimator.ofFloat(
            recyclerView,
            attributes!!.translationProperty,
            recyclerView.mStartAttr.startX
        )
        translationAnimator.duration = MathUtils.min(duration.toInt(), 200).toLong()
        translationAnimator.interpolator = interpolator
        translationAnimator.addUpdateListener(this)
        return translationAnimator
    }

    private fun createTranslationAnimator(
        target: View,
        duration: Int,
        translation: Float
    ): ObjectAnimator {
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(
            target,
            attributes!!.translationProperty,
            translation
        )
        animator.duration = duration.toLong()
        animator.interpolator = interpolator
        animator.addUpdateListener(this)
        return animator
    }

    private fun resetAttributes(view: View, attr: OverScrollAttributes?) {
        attr?.translationProperty = View.TRANSLATION_X
        attr?.velocity = view.translationX
        attr?.startOffset = view.width.toFloat()
    }

    private fun changeState(state: GameWelfarePresenter){
        val fromState = recyclerView.mCurrentState
        recyclerView.mCurrentState = state
        // The new state's onEnter runs only if there was a previous state to pass in.
        fromState?.let { recyclerView.mCurrentState?.onEnter(it) }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Android also calls this after cancel(), so a cancelled bounce still switches to the idle
        // state.
        recyclerView.mIdleState?.let { changeState(it) }

    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as? Float
        // Both the slowdown and the return animators feed this, each value passed with false.
        value?.let { recyclerView.getOverScrollListener()?.onOverScroll(it, false) }
    }


}
