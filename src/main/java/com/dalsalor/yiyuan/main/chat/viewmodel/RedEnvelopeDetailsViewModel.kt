/*
 * Fetches one page of claim records for a red envelope, identified by group, envelope and polling
 * ids. It posts the details, or null when the response fails or an error occurs.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeDetailsBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 红包详情：领取记录分页
 */
class RedEnvelopeDetailsViewModel : BaseViewModel() {

    /** 请求失败时为 null */
    val data = MutableLiveData<RedEnvelopeDetailsBean?>()

    fun fetchDetails(tid: String, hbid: String, pollingId: String, page: Int) {
        val key = "yunXinImApp/getImHbRecord"
        RxUtils.dispose(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["tid"] = tid
        params["hbid"] = hbid
        params["pollingId"] = pollingId
        params["pageNo"] = page
        // The page size is fixed at 20, and the caller picks the page number.
        params["pageSize"] = 20
        subscriptionMap[key] = BTApp.getInstances().httpServer.getImHbRecord(setGetParams(params))
            .subscribe({
                // A non-success response and a thrown error both end as null, so observers cannot
                // tell them apart.
                data.postValue(if (it.isSuccess) it.data else null)
            }, {
                data.postValue(null)
            })
    }
}
