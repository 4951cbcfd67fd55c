/*
 * Runs the post search inside a community, plus liking and collecting a post. Each request is
 * keyed in subscriptionMap, cancels a pending one of the same kind, and clears its entry when it
 * ends. Search results are paired with the page number, input flag and report keyword passed in,
 * so the observer knows which request a page answers. Like and collect replies go to their
 * LiveData, and their errors are only printed.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import com.dalsalor.yiyuan.bean.search.TopicSearchBean
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.bean.details.GameCommentCollectBean

/**
 * 圈子内搜索帖子：搜索、点赞、收藏
 */
class TopicSearchVM : BaseViewModel() {

    /** first：分页结果；second：[页码, 输入方式("1" 点搜索/"0" 输入), 关键词] */
    val searchResult = MutableLiveData<Pair<PageData<TopicSearchBean>, ArrayList<String>>>()

    val praiseResult = MutableLiveData<BaseDataModel<LinkBeanInfo>>()

    /** first：收藏结果；second：新的收藏状态 */
    val collectResult = MutableLiveData<Pair<BaseDataModel<GameCommentCollectBean>, String>>()

    fun loadTopics(
        keyword: String,
        pageNo: Int,
        type: String,
        gameId: String,
        communityId: String,
        inputFlag: String,
        reportKeyword: String,
        onError: ErrorCallback<String>
    ) {
        val key = "community/searchCommunityComment"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["keyword"] = keyword
        params["pageNo"] = pageNo
        // This search fetches ten posts per page.
        params["pageSize"] = 10
        params["type"] = type
        params["gameId"] = gameId
        params["communityId"] = communityId
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .searchCommunityComment(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                val page = it.dataPage
                // A reply counts only with code 0 and page data; otherwise its message goes to
                // onError.
                if (it.code == 0 && page != null) {
                    // The page number is echoed as a string, e.g. pageNo 2 gives ["2", inputFlag,
                    // reportKeyword].
                    searchResult.value = Pair(page, arrayListOf(pageNo.toString(), inputFlag, reportKeyword))
                } else {
                    onError.showErrorMsg(it.message)
                }
            }) {
                subscriptionMap[key] = null
                onError.showErrorMsg(it.message)
            }
    }

    fun praiseComment(commentId: Int) {
        val key = "community/praise"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        // The comment id is sent under the articleId name.
        params["articleId"] = commentId
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .praiseCommunity(setPostParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // The raw reply is posted whatever its code, and the observer decides whether it
                // succeeded.
                praiseResult.value = it
            }) {
                subscriptionMap[key] = null
                it.printStackTrace()
            }
    }

    fun collectComment(commentId: Int, collectType: String) {
        val key = "community/userBusinessCollect"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        // businessType is always "0" for this call.
        params["businessType"] = "0"
        params["businessId"] = commentId
        // collectType is the status to set, and it is echoed back in collectResult so the observer
        // knows which way the toggle went.
        params["status"] = collectType
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .userBusinessCollect(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                collectResult.value = Pair(it, collectType)
            }) {
                subscriptionMap[key] = null
                it.printStackTrace()
            }
    }
}
