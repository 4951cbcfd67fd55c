/*
 * Holds the search screen's requests: tags, hot keywords, hot games, search results and click
 * reports. Each request is keyed in subscriptionMap. A new call cancels the earlier one under the
 * same key, and the entry is cleared to null once the request finishes. Failures become values the
 * observers can handle, such as an empty list or a failed model, rather than errors. The exception
 * is the click report, which only prints its errors.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.thread.MainThreadSchedulers
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BasePageDataListModel
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.bean.search.HotKeyBean
import com.dalsalor.yiyuan.bean.search.NewSearchBean
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean
import com.dalsalor.yiyuan.utils.RxUtils

/**
 * 搜索页（SearchActivity 及其 ShowPreFragment 共用）：热词、热门游戏、热门分类、搜索结果
 */
class SearchViewModel : BaseVM<BasePageDataListModel<SearchBean, NewSearchBean>>() {

    /** 输入框里的搜索词；热词点击时写入 */
    val searchKey = MutableLiveData<String>()

    /** 是否处于搜索结果状态 */
    val isSearching = ObservableField(false)

    val tagData = MutableLiveData<BaseDataListModel<GameTagBean>>()

    /** first：是否请求成功 */
    val hotGameData = MutableLiveData<Pair<Boolean, List<SearchHotGameBean>>>()

    val hotKeyData = MutableLiveData<List<HotKeyBean>>()

    /** 当前搜索结果页码 */
    var pageNo = 1
        /**
         * Only search writes pageNo, and only when a reply arrives, so it is the page last
         * received rather than the page requested.
         */
        private set

    fun loadTags() {
        val key = "category/tag/list"
        RxUtils.cancel(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getTagList(setGetParams(HashMap<String, Any>()))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // Clearing the finished disposable means a later cancel has nothing stale to act
                // on.
                subscriptionMap[key] = null
                tagData.value = it
            }) {
                subscriptionMap[key] = null
                // A failure becomes a failed list model carrying the error message, so tagData
                // always receives a value.
                tagData.value = BaseDataListModel.onFail(it.message)
            }
    }

    fun loadHotKeys(type: Int) {
        val key = "search/getSearchHotKey"
        RxUtils.cancel(subscriptionMap[key])
        val params = HashMap<String, Any>()
        params["type"] = type
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getSearchHotKey(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // A missing list becomes empty, as does any error below, so observers never see
                // null.
                hotKeyData.value = it.dataList ?: emptyList()
            }) {
                subscriptionMap[key] = null
                hotKeyData.value = emptyList()
            }
    }

    fun loadHotGames() {
        val key = "search/searchHotGame"
        RxUtils.cancel(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .getSearchHotGameList(setGetParams(HashMap<String, Any>()))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // first reports whether the server called the request a success, separately from
                // whether the list is empty.
                hotGameData.value = Pair(it.isSuccess, it.dataList ?: emptyList())
            }) {
                subscriptionMap[key] = null
                hotGameData.value = Pair(false, emptyList())
            }
    }

    /** 搜索游戏，page 为 1 时是新的搜索 */
    fun search(text: String, page: Int) {
        val key = "search/searchgamenew"
        RxUtils.cancel(subscriptionMap[key])
        // Set before the request goes out, so the searching state holds while the reply is
        // awaited.
        isSearching.set(true)
        val params = HashMap<String, Any>()
        params["keyWord"] = text
        params["pageNo"] = page
        // Every search request asks for 20 entries per page.
        params["pageSize"] = 20
        subscriptionMap[key] = BTApp.getInstances().httpServer
            .searchGameNew(setGetParams(params))
            .compose(RxUtils.transformer())
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                subscriptionMap[key] = null
                // pageNo follows any reply the server returns, even one with a non-zero code; only
                // a transport error leaves it unchanged.
                pageNo = page
                data.value = it
            }) {
                subscriptionMap[key] = null
                // Errors become a model with code -1 and the error's message, which the activity's
                // observer treats as a failure.
                data.value = BasePageDataListModel<SearchBean, NewSearchBean>().apply { code = -1; message = it.message }
            }
    }

    fun reportClick(gameId: Int, text: String) {
        val params = HashMap<String, Any>()
        params["gameId"] = gameId
        params["keyWord"] = text
        // The reply is ignored and errors are only printed; the disposable is still stored under
        // its key.
        subscriptionMap["search/reportclickevent"] = BTApp.getInstances().httpServer
            .reportSearchClickEvent(setPostParams(params))
            .compose(RxUtils.transformer())
            .subscribe({}, { it.printStackTrace() })
    }
}
