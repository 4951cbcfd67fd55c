package com.dalsalor.yiyuan.main.chat.activity

import android.view.View

// Registers the activity's global layout listener once the view is attached, then detaches itself.
internal class AttachLayoutListener(
    private val targetView: View,
    private val activity: GamersCircleActivity
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Removed first so that later re-attachments do not register the layout listener a second
        // time.
        targetView.removeOnAttachStateChangeListener(this)
        v.viewTreeObserver.addOnGlobalLayoutListener(activity.layoutListener)
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
