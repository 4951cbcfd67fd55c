/*
 * Makes the game card root visible when an animator set starts and resumes a suspended coroutine
 * when it ends. When hiding, the end step sets the root to GONE and resets its scale, translation
 * and alpha to 1, 0 and 1, so a later show does not inherit the faded or moved state.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ChatRoomAnimListener(
    private val show: Boolean,
    private val holder: ChatRoomFragmentGameCardVisibilityObserver,
    private val set: AnimatorSet,
    private val continuation: CancellableContinuation<Unit>,
    outer: ChatRoomFragmentGameCardVisibilityObserver,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
        val view = holder.root
        view.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(view, View.VISIBLE)
    }

    override fun onAnimationEnd(animator: Animator) {
        if (!show) {
            // Hide the view and reset its transform so the next show starts clean
            val view = holder.root
            view.visibility = View.GONE
            VdsAgent.onSetViewVisibility(view, View.GONE)
            holder.root.scaleX = 1f
            holder.root.scaleY = 1f
            holder.root.translationX = 0f
            holder.root.translationY = 0f
            holder.root.alpha = 1f
        }
        // The set's listeners are dropped before resuming, so a later run of the same set does not
        // call this listener again.
        set.removeAllListeners()
        continuation.resume(Unit)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
