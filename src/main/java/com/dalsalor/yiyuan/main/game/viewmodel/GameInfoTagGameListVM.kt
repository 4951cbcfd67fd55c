/*
 * Pages the games for one tag through two endpoints that share PAGE_SIZE (20) and currentPage.
 * loadData publishes through the base data LiveData and loadRank publishes through rankResult.
 * Each endpoint cancels its own earlier request, so only the newest page of each is delivered.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 标签游戏列表（GameInfoTagActivity）和标签排行榜（GameInfoTagRankActivity）的分页数据
 */
class GameInfoTagGameListVM : BaseVM<BaseDataModel<PageData<CategoryGameBean>>>() {

    /** 最近一次请求的页码 */
    var currentPage = 1
        private set

    private val rankResult = MutableLiveData<RankListBean>()

    fun getRankResult(): LiveData<RankListBean> = rankResult

    fun loadData(tagId: String, page: Int, onError: ErrorCallback<String>) {
        val key = "category/tag/gamepage"
        RxUtils.cancel(subscriptionMap[key])
        // Set before the request completes, so it holds the page asked for even if the request
        // fails. Both loaders write it.
        currentPage = page
        val params = HashMap<String, Any>()
        params["tagIds"] = tagId
        params["pageNo"] = page
        params["pageSize"] = PAGE_SIZE
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getTagGamePage(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // A response that is not a success is still posted to data after its message is
                // shown, so observers must check isSuccess themselves.
                if (!it.isSuccess) onError.showErrorMsg(it.message)
                data.value = it
            }) {
                subscriptionMap[key] = null
                onError.showErrorMsg(it.message)
            }
    }

    fun loadRank(tagId: String, page: Int) {
        val key = "rankinglist/tag/gamepage"
        RxUtils.cancel(subscriptionMap[key])
        currentPage = page
        val params = HashMap<String, Any>()
        params["tagId"] = tagId
        params["pageNo"] = page
        params["pageSize"] = PAGE_SIZE
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getRankTagGamePage(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                rankResult.value = it
            }) {
                subscriptionMap[key] = null
                // A thrown error becomes a RankListBean with code -1 and the error message, so
                // observers see failures only as that code.
                rankResult.value = RankListBean(code = -1, message = it.message ?: "")
            }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
