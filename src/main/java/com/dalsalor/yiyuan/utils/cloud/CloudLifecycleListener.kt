/*
 * Implements the cloud SDK's ILifecycleListener: onResume forwards a resume message through the
 * CloudEventSender singleton, while onCreate, onPause and onDestroy only log under the tag.
 */
package com.dalsalor.yiyuan.utils.cloud

import android.view.View
import com.dalsalor.yiyuan.utils.LogUtil2
import com.sq.sdk.cloudgame.widget.ILifecycleListener

class CloudLifecycleListener : ILifecycleListener {

    private val tag = "---CloudLifecycleListener---"

    override fun onCreate(view: View?) {
        LogUtil2.d(tag, "onCreate")
    }

    override fun onResume() {
        CloudEventSender.getInstance().sendResumeMessage()
    }

    override fun onPause() {
        LogUtil2.d(tag, "onPause")
    }

    override fun onDestroy() {
        LogUtil2.d(tag, "onDestroy")
    }

}
