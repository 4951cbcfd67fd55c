/*
 * Sends a link to the server for identification and fetches the wiki protocol's intercept list.
 * Each request runs on the io scheduler with results on the main thread, and a repeat call cancels
 * the pending one. Errors are ignored in both, so observers simply get no update.
 */
package com.dalsalor.yiyuan.main.personal.viewmodel

import androidx.core.util.Consumer
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import app.thread.ThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.wiki.InterceptModel
import com.dalsalor.yiyuan.bean.wiki.UriIdentifyResult

/**
 * wiki 链接识别：identify 把链接交给服务端识别（结果在 data 里，识别出页面地址时回调 onTarget），
 * load 取 wiki 协议的拦截列表（interceptLiveData）
 */
class UriIdentifyVM : BaseVM<UriIdentifyResult>() {

    val interceptLiveData = MutableLiveData<InterceptModel>()

    fun identify(url: String?, onTarget: Consumer<String>) {
        subscriptionMap["gameWiki/identifyUrl"]?.dispose()
        subscriptionMap["gameWiki/identifyUrl"] = BTApp.getInstances().httpServer
            .identifyUrl(setPostParams(mapOf("url" to url)))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                data.value = it
                // Every reply reaches data, but onTarget fires only when the reply has a non-empty
                // url; a null or empty url skips the callback.
                it.data?.url?.takeIf { target -> target.isNotEmpty() }?.let { target -> onTarget.accept(target) }
            }, {})
    }

    fun load() {
        subscriptionMap["gameWiki/getProtocol"]?.dispose()
        subscriptionMap["gameWiki/getProtocol"] = BTApp.getInstances().httpServer
            .getWikiProtocol(setGetParams(null))
            .subscribeOn(ThreadSchedulers.io())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({ interceptLiveData.value = it }, {})
    }
}
