/*
 * Pages through new fans into the base data LiveData and toggles following for one fan, reporting
 * the changed row on followResult. Errors go to the ErrorCallback the caller passes in, not to a
 * LiveData.
 */
package com.dalsalor.yiyuan.main.message.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.message.MessageBean

/**
 * 新粉丝列表与回关
 */
class NewFansViewModel : BaseVM<MessageBean>() {

    /** 最近一次成功加载的页码 */
    var page = 1

    /** 关注状态改变了的那一行 */
    val followResult = MutableLiveData<MessageBean.Data.Page.Result>()

    fun fetchFans(page: Int, callback: ErrorCallback<String>) {
        val params = mapOf("page" to page, "pageSize" to PAGE_SIZE)
        subscriptionMap["message/listv3"]?.dispose()
        subscriptionMap["message/listv3"] = BTApp.getInstances().httpServer.getMessageListV3(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // page changes only on success, so after a failed fetchFans(3) it still holds the
                // last page that loaded, for example 2.
                this.page = page
                data.value = it
            }, { callback.showErrorMsg("发生错误") })
    }

    /**
     * 关注 / 取消关注；focusStatus 0 表示未关注，此时发起关注
     */
    fun updateFollow(openid: String, result: MessageBean.Data.Page.Result, callback: ErrorCallback<String>) {
        // Any status other than 0 counts as followed and sends an unfollow: 0 sends 1, while 1 or
        // any other value sends 0.
        val focus = if (result.focusStatus == 0) 1 else 0
        val params = mapOf("openid" to openid, "focusStatus" to focus)
        // The key includes openid, so requests for different fans run side by side, while a
        // repeated tap on the same fan cancels its earlier request.
        subscriptionMap["membersinfo/focusmembers/$openid"]?.dispose()
        subscriptionMap["membersinfo/focusmembers/$openid"] = BTApp.getInstances().httpServer.focusMembers(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                if (it.code == 0) {
                    // The row object is changed in place and then posted, so any list holding that
                    // same object also sees the new status.
                    result.focusStatus = focus
                    followResult.value = result
                } else {
                    callback.showErrorMsg(it.message)
                }
            }, { callback.showErrorMsg("发生错误") })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
