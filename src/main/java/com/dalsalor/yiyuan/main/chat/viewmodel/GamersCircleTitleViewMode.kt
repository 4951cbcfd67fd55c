/*
 * Holds the community title bar's bound state and clears the community's red dot on the server.
 * readCommunityRed skips the request when communityId is empty or the dot is already hidden. It
 * also cancels any earlier read under the same key, and it updates redDotVisible from the outcome
 * only when setRed is true.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.databinding.ObservableField
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.StringUtils2

class GamersCircleTitleViewMode : BaseViewModel() {
    val redDotVisible = ObservableField(false)
    val communityName = ObservableField("")
    val onlineCount = ObservableField("0人在线")

    fun readCommunityRed(communityId: String?, setRed: Boolean = true) {
        if (StringUtils2.isEmpty(communityId)) return
        // Nothing to clear when the red dot is already hidden
        if (redDotVisible.get() == false) {
            return
        }
        val map = HashMap<String, Any>()
        map["communityId"] = communityId ?: ""
        val key = "yunXinImApp/readCommunityRed"
        RxUtils.dispose(subscriptionMap[key])
        val disposable = BTApp.getInstances().httpServer.readCommunityRed(setPostParams(map))
                .subscribe({
                    if (setRed) {
                        redDotVisible.set(false)
                    }
                }, {
                    // On failure the dot is shown again, so a later call passes the visibility
                    // check and sends the read again.
                    if (setRed) {
                        redDotVisible.set(true)
                    }
                })
        subscriptionMap[key] = disposable
    }
}
