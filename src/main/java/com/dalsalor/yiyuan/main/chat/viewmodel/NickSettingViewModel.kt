/*
 * Serves the group nickname settings. loadAccounts fetches the user's game roles for a group and
 * posts the list, plus whether it is non-empty. updateNickName saves a new nickname and posts the
 * server's reply. A failed or erroring role request, and an erroring save request, go to the
 * caller's ErrorCallback instead of to LiveData.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.GameAccountsBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 群昵称设置：游戏角色列表与保存昵称
 */
class NickSettingViewModel : BaseViewModel() {

    val accountList = MutableLiveData<List<GameAccountsBean>>()

    /** 有可选的游戏角色时为 true */
    val switchState = MutableLiveData<Boolean>()

    val saveResult = MutableLiveData<BaseDataModel<Any>>()

    fun loadAccounts(tid: String, errorCallback: ErrorCallback<String>) {
        val key = "gift/getGiftUserAccounts"
        RxUtils.dispose(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["tid"] = tid
        subscriptionMap[key] = BTApp.getInstances().httpServer.getGiftUserAccounts(setGetParams(params))
            .subscribe({
                if (it.isSuccess) {
                    // A null list becomes an empty one, so observers get an empty list and false
                    // rather than no update.
                    val list = ArrayList(it.data ?: emptyList())
                    accountList.postValue(list)
                    switchState.postValue(list.isNotEmpty())
                } else {
                    errorCallback.showErrorMsg(it.message)
                }
            }, {
                errorCallback.showErrorMsg(it.message)
            })
    }

    @Suppress("UNCHECKED_CAST")
    fun updateNickName(tid: String, nickName: String, errorCallback: ErrorCallback<String>) {
        val key = "yunXinImApp/updateYunXinExt"
        RxUtils.dispose(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["tid"] = tid
        params["nickName"] = nickName
        subscriptionMap[key] = BTApp.getInstances().httpServer.updateYunXinExt(setPostParams(params))
            .subscribe({
                // Posted whether or not the save succeeded, so observers must check isSuccess. The
                // cast only widens the generic type and changes nothing at run time.
                saveResult.postValue(it as BaseDataModel<Any>)
            }, {
                errorCallback.showErrorMsg(it.message)
            })
    }
}
