/*
 * Runs a circle-name search against the app's HTTP server and sends the result list or an error
 * message to the caller's callback on the Android main thread. Only one search stays live. Each
 * call cancels the previous in-flight request, whose subscription is kept under one fixed key in
 * subscriptionMap.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewModel

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean
import callback.SearchCircleNameCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

class SearchCircleNameViewModel: BaseVM<SearchCircleNameBean>() {

    //搜索圈子名称
    fun searchCircleName(circleName: String, listener: SearchCircleNameCallback) {
        val map = HashMap<String, Any>().apply {
            this["circleName"] = circleName
        }

        // Disposing the earlier subscription first keeps an older, slower query from delivering
        // stale results after a newer one.
        if (subscriptionMap["community/searchCircleName"] != null) {
            subscriptionMap["community/searchCircleName"]?.dispose()
        }


        BTApp.getInstances().httpServer.searchCircleName(setGetParams(map))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing the entry once a response arrives leaves nothing for the next call to
                // dispose.
                subscriptionMap["community/searchCircleName"] = null
                if (it.isSuccess) {
                    listener.onSuccess(it.dataList)
                } else {
                    listener.onFail(it.message)
                }
            }, {
                subscriptionMap["community/searchCircleName"] = null
                listener.onFail(it.toString())
            }).also {
                subscriptionMap["community/searchCircleName"] = it
            }
    }
}
