/*
 * Tracks and changes whether a wiki entry is collected. loadCollectStatus posts the reply to
 * collectStatus and shows the button, or hides the button if the request errors. toggleCollect
 * posts its reply to data, and on a network error it posts a built result with code -1, so the
 * observer gets an answer in every case.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.wiki.WikiSearchBean

/**
 * wiki 摘星（收藏）：查询收藏状态、收藏 / 取消收藏；结果在 data 里
 */
class WikiCollectVM : BaseVM<ApiResult>() {

    /**
     * Must be set before fetchCollectStatus, which does nothing while wikiId is null.
     */
    var wikiId: String? = null
    var contentCardId: String? = null

    private val collectStatus = MutableLiveData<WikiSearchBean>()
    private val collectVisibility = MutableLiveData<Boolean>()

    fun collectStatusLiveData(): LiveData<WikiSearchBean> = collectStatus

    /** 查询到收藏状态时显示收藏按钮，查询失败时隐藏 */
    fun collectVisibilityLiveData(): LiveData<Boolean> = collectVisibility

    fun fetchCollectStatus() {
        wikiId?.let { loadCollectStatus(it) }
    }

    fun loadCollectStatus(id: String) {
        subscriptionMap["gameWiki/checkCollect"]?.dispose()
        subscriptionMap["gameWiki/checkCollect"] = BTApp.getInstances().httpServer
            .checkWikiCollect(setGetParams(mapOf("wikiId" to id)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                collectStatus.value = it
                collectVisibility.value = true
            }, { collectVisibility.value = false })
    }

    /** status 为当前状态：1 已收藏（这次取消），0 未收藏（这次收藏） */
    fun toggleCollect(id: String, status: Int) {
        subscriptionMap["gameWiki/wikiUserCollect"]?.dispose()
        subscriptionMap["gameWiki/wikiUserCollect"] = BTApp.getInstances().httpServer
            .wikiUserCollect(setPostParams(mapOf("wikiId" to id, "collectStatus" to status)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ data.value = it }, {
                // Building a failure result keeps data's observer on one path: it only checks
                // code, which is -1 for errors.
                data.value = ApiResult().apply {
                    code = -1
                    message = "发生错误"
                }
            })
    }
}
