/*
 * Runs three independent member-list requests, each under its own key in subscriptionMap.
 * fetchPopupSubscribe and fetchAitAllCount post only usable results and stay silent otherwise.
 * fetchOnlineUsers posts every outcome and wraps errors in a failure model.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 群成员列表：点击成员查 userId、@全体成员剩余次数、在线成员
 */
class NimGroupMemberVM : BaseViewModel() {

    /** 点击的成员对应的 userId */
    val data = MutableLiveData<String>()

    val aitAllCount = MutableLiveData<Int>()

    val onlineUsers = MutableLiveData<BaseDataModel<NimOnlineUserListBean>>()

    fun fetchPopupSubscribe(accid: String) {
        val key = "user/accidgetuserid"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["accid"] = accid
        subscriptionMap[key] = BTApp.getInstances().httpServer.getUserIdByAccid(setPostParams(map))
            .subscribe({
                // An empty or missing userId is not posted, so a failed lookup leaves data
                // unchanged and no observer fires.
                if (it.isSuccess && !it.data.isNullOrEmpty()) {
                    data.postValue(it.data)
                }
            }, {
                //不处理异常
            })
    }

    fun fetchAitAllCount(tid: String) {
        val key = "yunXinImApp/getATAllCount"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["tid"] = tid
        subscriptionMap[key] = BTApp.getInstances().httpServer.getAtAllCount(setGetParams(map))
            .subscribe({
                // A count of 0 is still posted; only null is dropped.
                if (it.isSuccess && it.data != null) {
                    aitAllCount.postValue(it.data)
                }
            }, {
                //不处理异常
            })
    }

    fun fetchOnlineUsers(tid: String) {
        val key = "yunXinImApp/getImRoomOnlineUsers"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["tid"] = tid
        subscriptionMap[key] = BTApp.getInstances().httpServer.getImRoomOnlineUsers(setGetParams(map))
            .subscribe({
                // Unlike the two calls above, the raw response is posted, so observers must check
                // isSuccess.
                onlineUsers.postValue(it)
            }, {
                onlineUsers.postValue(BaseDataModel.onFail(it.message))
            })
    }
}
