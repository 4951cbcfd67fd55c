/*
 * Posts an openid and focusStatus to the focus-members endpoint and reports back on the main
 * thread. It keeps at most one such request tracked at a time, under a fixed key in
 * subscriptionMap.
 */
package com.dalsalor.yiyuan.dialog.viewModel

import listener.MemberFollowListener
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.utils.RxUtils

class MemberTitleViewModel : BaseViewModel() {

    /**
     * 关注对方
     */
    fun followMember(openid: String, focusStatus: Int, listener: MemberFollowListener) {
        val params = HashMap<String, Any?>()
        params["openid"] = openid
        params["focusStatus"] = focusStatus

        // Cancels any earlier follow request still stored under this key before a new one starts.
        RxUtils.cancel(subscriptionMap["membersinfo/focusmembers"])
        val disposable = BTApp.getInstances().httpServer.focusMembers(setPostParams(params))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe ({
                    // Clears the entry once the response arrives, so it no longer holds a finished
                    // request.
                    subscriptionMap["membersinfo/focusmembers"] = null
                    if (it.code == 0) {
                        // Only code 0 reaches the listener, with the status that was sent. Any
                        // other code or stream error produces no callback.
                        listener.onSuccess(focusStatus)
                    }
                }, {
                    subscriptionMap["membersinfo/focusmembers"] = null
                })
        subscriptionMap["membersinfo/focusmembers"] = disposable
    }

}
