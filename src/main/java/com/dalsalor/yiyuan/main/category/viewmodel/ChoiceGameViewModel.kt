/*
 * Loads one page of chosen cards, 10 per page, and publishes it through a private MutableLiveData
 * that callers see only as a read-only LiveData. A failure is turned into a RecommendListResult
 * that carries the error code and message, so observers receive a single type for both success and
 * failure.
 */
package com.dalsalor.yiyuan.main.category.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.http.rx.NetworkErrorMapper
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.details.RecommendListResult
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 精选（找游戏-精选）：精选卡片分页
 */
class ChoiceGameViewModel : BaseViewModel() {

    private val recommendData = MutableLiveData<RecommendListResult>()

    fun recommendData(): LiveData<RecommendListResult> = recommendData

    fun loadPage(page: Int) {
        val key = "chosenCard/getChosenCards"
        // Cancels any request still in flight under the same key, so when pages are requested
        // quickly only the most recent one delivers a result.
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["pageNo"] = page
        params["pageSize"] = 10
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getChosenCards(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // The finished subscription is removed from the map, leaving nothing to cancel on
                // the next call.
                subscriptionMap[key] = null
                recommendData.value = it
            }) {
                subscriptionMap[key] = null
                it.printStackTrace()
                // The error is mapped to a code and message and wrapped in a result object, so the
                // observer must check it rather than expect null.
                recommendData.value = NetworkErrorMapper(it).toNetworkError().let { e -> RecommendListResult(e.code, e.message) }
            }
    }
}
