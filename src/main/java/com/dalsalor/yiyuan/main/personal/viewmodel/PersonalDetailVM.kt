/*
 * Drives the profile header with three requests: details, follow or unfollow, and editing the
 * signature. Each request runs on the io scheduler and delivers on the main thread. Each keeps its
 * disposable in subscriptionMap under its endpoint path, so a new call disposes the earlier one of
 * the same kind and only the latest can deliver. Results reach the screen through LiveData, and
 * failures go to the caller's ErrorCallback.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.personal.PersonalDetailResult

/**
 * 个人主页头部：用户详情、关注 / 取消关注、修改签名
 */
class PersonalDetailVM : BaseViewModel() {

    val detailData = MutableLiveData<PersonalDetailResult>()

    /** 修改成功后的签名 */
    val signatureData = MutableLiveData<String>()

    /** 关注状态变了，需要重新取详情；值为新的关注状态 */
    val reloadData = MutableLiveData<Int>()

    private val server get() = BTApp.getInstances().httpServer

    fun loadDetail(gameId: Int, openId: String, type: Int, callback: ErrorCallback<String>) {
        val params = mapOf("openid" to openId, "gameId" to gameId, "type" to type)
        // Disposing the older request first stops a slow earlier reply from overwriting detailData
        // after a newer one.
        subscriptionMap["membersinfo/details"]?.dispose()
        subscriptionMap["membersinfo/details"] = server.getMembersInfoDetails(setGetParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // A success flag with null data still counts as a failure, so detailData only ever
                // receives a non-null result.
                if (it.isSuccess && it.data != null) detailData.value = it.data else callback.showErrorMsg(it.message)
            }, { callback.showErrorMsg("发生错误") })
    }

    /**
     * @param focusStatus 1 关注，0 取消关注
     */
    fun follow(openId: String, focusStatus: Int, callback: ErrorCallback<String>) {
        val params = mapOf("openid" to openId, "focusStatus" to focusStatus)
        subscriptionMap["membersinfo/focusmembers"]?.dispose()
        subscriptionMap["membersinfo/focusmembers"] = server.focusMembers(setPostParams(params))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // Success here means code 0. reloadData then carries the requested status, e.g. 1
                // after a follow, so the observer can fetch the details again.
                if (it.code == 0) reloadData.value = focusStatus else callback.showErrorMsg(it.message)
            }, { callback.showErrorMsg("发生错误") })
    }

    fun updateSignature(summary: String, callback: ErrorCallback<String>) {
        subscriptionMap["membersinfo/updatemembersdesc"]?.dispose()
        subscriptionMap["membersinfo/updatemembersdesc"] = server.updateMembersDesc(setPostParams(mapOf("membersDesc" to summary)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // Posts the text that was submitted, not a server value, so signatureData holds
                // exactly what was sent.
                if (it.code == 0) signatureData.value = summary else callback.showErrorMsg(it.message)
            }, { callback.showErrorMsg("发生错误") })
    }
}
