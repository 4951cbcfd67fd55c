/*
 * Handles the web screens' network calls. Share-group info requests go straight to the ShareUtil
 * controller. Browsing-time reports go through the app's HTTP server, and each new report cancels
 * the one still in flight. The outcome, or an error result, is posted to the LiveData the caller
 * passes in.
 */
package com.dalsalor.yiyuan.main.web.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.ShareUtil
import com.dalsalor.yiyuan.utils.StringUtils2
import app.thread.ThreadSchedulers

class    WebViewVM : BaseVM<ApiResult>() {

    private val TAG = "WebViewVM"

    /**
     * 获取分享小群的分享信息
     */
    fun getShareGroupInfo(id: String, type: Int, shareGroupInfoVM: MutableLiveData<ShareInfoResult>) {
        ShareUtil.ShareController.getInstance().getShareGroupInfo(id, type, shareGroupInfoVM)
    }


    /**
     *  上报帖子浏览时长
     * @param articleId 帖子id
     * @param time 浏览时长
     */
    fun reportCommunityStatTime(page: String, articleId: String, communityId: String, time: String, gameId: String, reportCommunityData: MutableLiveData<ApiResult>) {
        // page, time and gameId are always sent. With articleId "" and communityId "", the map
        // holds only those three keys.
        val map = HashMap<String, Any>()
        map["page"] = page
        if (!TextUtils.isEmpty(articleId)) {
            map["articleId"] = articleId
        }
        if (StringUtils2.isNotEmpty(communityId)) {
            map["communityId"] = communityId
        }
        map["time"] = time
        map["gameId"] = gameId
        // Disposes the report still in flight under this key, so only the newest report can post a
        // result.
        val previousDisposable = subscriptionMap["community/appstat/time"]
        RxUtils.dispose(previousDisposable)
        // The request runs on an io thread and results arrive on the main thread.
        val observable = BTApp.getInstances().httpServer.reportAppStatTime(setGetParams(map))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribeOn(ThreadSchedulers.io())
        val disposable = observable.subscribe({ result ->
            subscriptionMap.put("community/appstat/time", null)
            reportCommunityData.postValue(result)
        }) { e ->
            subscriptionMap.put("community/appstat/time", null)
            // On failure the caller gets an ApiResult carrying only the exception message.
            val errorResult = ApiResult()
            errorResult.message = e.message
            reportCommunityData.postValue(errorResult)
        }
        subscriptionMap.put("community/appstat/time", disposable)
    }
}
