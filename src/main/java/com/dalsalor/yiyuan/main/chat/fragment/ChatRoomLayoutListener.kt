/*
 * Resumes a waiting coroutine once every target view has had a layout pass, using a counter shared
 * by one listener per view.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.view.View
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

class ChatRoomLayoutListener(
    private val view: View,
    private val counter: Ref.IntRef,
    private val views: Array<View>,
    private val continuation: CancellableContinuation<Unit>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Each listener removes itself on its first call, so each view adds at most one; with two
        // views, the second callback makes the count 2 and resumes.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        counter.element++
        // Resume only once every target view has been laid out
        if (counter.element == views.size) {
            continuation.resume(Unit)
        }
    }
}
