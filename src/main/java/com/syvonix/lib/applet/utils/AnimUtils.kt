package com.syvonix.lib.applet.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * Fades and slides of the page's bars.
 */
object AnimUtils {

    fun getFadeInAnimation(duration: Long): Animation = AlphaAnimation(0f, 1f).apply { this.duration = duration }

    fun getFadeOutAnimation(duration: Long): Animation = AlphaAnimation(1f, 0f).apply { this.duration = duration }

    /** Slides view down from top (a negative offset) to its place. */
    fun animateInTop(view: View, top: Int, duration: Long, listener: Animator.AnimatorListener?) {
        ObjectAnimator.ofFloat(view, "translationY", top.toFloat(), 0f).apply {
            this.duration = duration
            listener?.let { addListener(it) }
        }.start()
    }

    /** Slides view up to top (a negative offset), then puts it back for its next showing. */
    fun animateOutTop(view: View, top: Int, duration: Long, listener: Animator.AnimatorListener?) {
        ObjectAnimator.ofFloat(view, "translationY", 0f, top.toFloat()).apply {
            this.duration = duration
            listener?.let { addListener(it) }
        }.start()
    }
}
