/*
 * Dismisses the reply-detail dialog on click, throttled per view: each accepted click's time is
 * stored on targetView and compared with the next click.
 */
package com.dalsalor.yiyuan.main.community.dialog

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.dalsalor.yiyuan.base.lastClickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class ThrottleClickListener(
    private val targetView: View,
    private val delay: Long,
    private val dialog:CommunityReplyDetailDialog

) : View.OnClickListener{

    // Ignores clicks that come within [delay] ms of the previous one; checkable views always pass.
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        // With delay 500 and a previous click at 1000, a click at 1400 is dropped and one at 1600
        // is accepted.
        if (currentTimeMillis - targetView.lastClickTime > delay || targetView is Checkable) {
            // Only accepted clicks update the timestamp, so dropped clicks don't extend the wait.
            targetView.lastClickTime = currentTimeMillis
            (targetView as ImageView).dismiss()
        }
    }
    private fun ImageView.dismiss(){
        dialog.dismiss()
    }
}
