/*
 * Queries one order's status through a single request slot in subscriptionMap and hands every
 * outcome to setData.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers

class QueryViewModel: BaseVM<ApiResult>() {
    fun queryOrderStatus(orderId: String) {
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        // An earlier query still pending under this key is cancelled, so only the latest orderId's
        // result is delivered.
        subscriptionMap["recharge/ttborderstatus"]?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        val disposable = BTApp.getInstances().httpServer.getTtbOrderStatus(setGetParams(map))
        .observeOn(MainThreadSchedulers.mainThread())
        .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap["recharge/ttborderstatus"] = null
                it?.let { apiResult ->
                    setData(apiResult)
                }?: kotlin.run {
                    // A null response is reported as an ApiResult with code 1, the same as a
                    // failed request.
                    val apiResult = ApiResult()
                    apiResult.setCode(1)
                    setData(apiResult)
                }
            },{
                val apiResult = ApiResult()
                apiResult.setCode(1)
                setData(apiResult)
            })
        // Stored so the next call can find and cancel this request.
        subscriptionMap["recharge/ttborderstatus"] = disposable
    }
}
