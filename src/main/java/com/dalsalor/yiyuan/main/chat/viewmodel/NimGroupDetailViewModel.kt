/*
 * Fetches a group's details by tid. It posts them to groupDetailLiveData only when the response
 * succeeds with data. Failures and errors post nothing, so observers keep the last value.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 群设置页：群详情
 */
class NimGroupDetailViewModel : BaseViewModel() {

    val groupDetailLiveData = MutableLiveData<NinGroupDetailBean>()

    fun loadGroupDetail(tid: String) {
        val key = "yunXinImApp/getRoomDetail"
        RxUtils.dispose(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["tid"] = tid
        subscriptionMap[key] = BTApp.getInstances().httpServer.getRoomDetail(setGetParams(params))
            .subscribe({
                // A success response without data is treated like a failure and ignored.
                if (it.isSuccess && it.data != null) {
                    groupDetailLiveData.postValue(it.data)
                }
            }, {
                //不处理异常
            })
    }
}
