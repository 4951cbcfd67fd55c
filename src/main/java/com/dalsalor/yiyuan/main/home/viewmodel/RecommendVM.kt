/*
 * Issues the home page's Rx requests for template tabs, new-game tags, rank tags and pages, topic
 * tabs and game reservation, and posts each result to a LiveData the page observes. Every request
 * is keyed in subscriptionMap: a new call with the same key disposes the pending one, and both
 * callbacks clear the entry. Most failures post a model with code -1 and are reported to
 * CrashReporter. Template results saved through cacheTopResult are read back when loadTabs fails.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import app.thread.ThreadSchedulers
import app.thread.MainThreadSchedulers
import app.crash.CrashReporter
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.SubscribeGameResultBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.SpUtils2

/**
 * 首页：顶部模板 tab、排行榜、专题 tab 与预约
 */
class RecommendVM : BaseVM<RecomTopResult>() {

    companion object {
        /**
         * Preference key holding the JSON of the last template result that had code 0.
         */
        private const val KEY_HOME_TOP_RESULT = "key_home_top_result"
        private const val RANK_PAGE_SIZE = 20
    }

    val tabsLiveData = MutableLiveData<RecomTopResult>()

    /**
     * 新游 tab 是否有内容，用于决定是否展示新游引导
     */
    val requestTabsFlow = MutableLiveData<Boolean>()

    val tagResult = MutableLiveData<RankTagBean>()

    val rankResult = MutableLiveData<RankListBean>()

    val subjectLiveData = MutableLiveData<GameTopicBean>()

    val recommendLiveData = MutableLiveData<GameTopicBean>()

    /**
     * reserveGame 的结果
     */
    val subscribeLiveData = MutableLiveData<SubscribeGameResultBean>()

    /**
     * Kept private and handed out through reserveResultLiveData. Only subscribeGame posts here,
     * while reserveGame posts to subscribeLiveData.
     */
    private val reserveResult = MutableLiveData<SubscribeGameResultBean>()

    /**
     * subscribeGame 的结果
     */
    fun reserveResultLiveData(): MutableLiveData<SubscribeGameResultBean> = reserveResult

    /**
     * Disposes a still-running call with the same key, so an older response cannot arrive after a
     * newer request has started.
     */
    private fun cancel(url: String) {
        val disposable = subscriptionMap[url]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * 加载首页顶部模板；请求失败时用上次缓存的结果，没有缓存则发出 code -1
     */
    fun loadTabs() {
        val url = "home/getTemplates"
        cancel(url)
        subscriptionMap[url] = BTApp.getInstances().httpServer.getHomeTemplates(BasePresenter.setGetParams(HashMap<String, Any>()))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                // Success is posted as-is, whatever its code. Saving it for later is left to
                // cacheTopResult.
                tabsLiveData.postValue(it)
            }, {
                subscriptionMap[url] = null
                val cached = GsonUtils.fromJson(SpUtils2.getString(KEY_HOME_TOP_RESULT, ""), RecomTopResult::class.java)
                // When nothing usable is cached, a new result with code -1 is posted, so observers
                // can tell the tabs failed to load.
                tabsLiveData.postValue(cached ?: RecomTopResult().apply { code = -1 })
                CrashReporter.report(it)
            })
    }

    /**
     * 保存成功的模板结果，供网络失败时使用
     */
    fun cacheTopResult(result: RecomTopResult) {
        // Only code 0 is saved, so a failed reply never replaces a good cached one.
        if (result.code == 0) {
            SpUtils2.putString(KEY_HOME_TOP_RESULT, GsonUtils.toJson(result))
        }
    }

    fun requestTabs() {
        val url = "home/homeTemNewGameTag"
        cancel(url)
        subscriptionMap[url] = BTApp.getInstances().httpServer.getHomeNewGameTags(BasePresenter.setGetParams(HashMap<String, Any>()))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                // True only when the call succeeded and returned at least one tag. Errors below
                // post false as well.
                requestTabsFlow.postValue(it.isSuccess && !it.data.isNullOrEmpty())
            }, {
                subscriptionMap[url] = null
                requestTabsFlow.postValue(false)
            })
    }

    /**
     * 排行榜标签
     */
    fun loadTags(tabId: String?) {
        val url = "rankinglist/tag/list"
        cancel(url)
        val map = HashMap<String, Any>()
        // A null tabId leaves templateId out of the query instead of sending it.
        if (tabId != null) {
            map["templateId"] = tabId
        }
        subscriptionMap[url] = BTApp.getInstances().httpServer.getRankTagList(BasePresenter.setGetParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                tagResult.postValue(it)
            }, {
                subscriptionMap[url] = null
                tagResult.postValue(RankTagBean(code = -1, message = it.message ?: ""))
                CrashReporter.report(it)
            })
    }

    /**
     * 某个标签的排行榜分页
     */
    fun loadRankList(tagId: Int, page: Int) {
        val url = "rankinglist/tag/gamepage"
        // All tags and pages share one key, so asking for another tag or page cancels the pending
        // one and only the latest result arrives.
        cancel(url)
        val map = HashMap<String, Any>()
        map["tagId"] = tagId
        map["pageNo"] = page
        // The page size is fixed at 20 for every tag.
        map["pageSize"] = RANK_PAGE_SIZE
        subscriptionMap[url] = BTApp.getInstances().httpServer.getRankTagGamePage(BasePresenter.setGetParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                rankResult.postValue(it)
            }, {
                subscriptionMap[url] = null
                rankResult.postValue(RankListBean(code = -1, message = it.message ?: ""))
                CrashReporter.report(it)
            })
    }

    /**
     * 专题 tab（带标签的专题）
     */
    fun getSubject(subjectId: String) {
        val url = "subjectfront/getSubjectLabelList"
        // getSubject and getTopic use different keys, so both can run for the same subjectId
        // without cancelling each other.
        cancel(url)
        val map = HashMap<String, Any>()
        map["subjectId"] = subjectId
        subscriptionMap[url] = BTApp.getInstances().httpServer.getSubjectLabelList(BasePresenter.setGetParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                subjectLiveData.postValue(it)
            }, {
                subscriptionMap[url] = null
                subjectLiveData.postValue(GameTopicBean().apply { code = -1; message = it.message })
                CrashReporter.report(it)
            })
    }

    /**
     * 专题 tab（专题关联游戏）
     */
    fun getTopic(subjectId: String) {
        val url = "subjectfront/newgetappsubjectrelbyid"
        cancel(url)
        val map = HashMap<String, Any>()
        map["subjectId"] = subjectId
        subscriptionMap[url] = BTApp.getInstances().httpServer.getNewAppSubjectRelById(BasePresenter.setGetParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                recommendLiveData.postValue(it)
            }, {
                subscriptionMap[url] = null
                recommendLiveData.postValue(GameTopicBean().apply { code = -1; message = it.message })
                CrashReporter.report(it)
            })
    }

    /**
     * 预约列表中 position 位置的游戏，结果发到 subscribeLiveData；失败信息交给 onMessage
     */
    fun reserveGame(onMessage: (String?) -> Unit, gameId: Int, position: Int) {
        // reserveGame and subscribeGame differ only in which LiveData receives the result.
        reserve(onMessage, gameId, position, subscribeLiveData)
    }

    /**
     * 预约列表中 position 位置的游戏，结果发到 reserveResultLiveData()；失败信息交给 onMessage
     */
    fun subscribeGame(onMessage: (String?) -> Unit, gameId: Int, position: Int) {
        reserve(onMessage, gameId, position, reserveResult)
    }

    private fun reserve(
        onMessage: (String?) -> Unit,
        gameId: Int,
        position: Int,
        liveData: MutableLiveData<SubscribeGameResultBean>
    ) {
        // Both entry points share this key, so a second reservation started before the first
        // answers disposes the first, even when it goes through the other method.
        val url = "game/reserve"
        cancel(url)
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        subscriptionMap[url] = BTApp.getInstances().httpServer.getReserveGame(BasePresenter.setGetParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({ result ->
                subscriptionMap[url] = null
                // The reply is destructured by position into code, message and reserveId.
                val (code, message, reserveId) = result
                if (code == 0) {
                    // gameId and position come from the call rather than the reply, so the
                    // observer can update the item at that position.
                    liveData.postValue(SubscribeGameResultBean(gameId, reserveId, position))
                } else {
                    // A non-zero code passes the server message to onMessage and posts nothing.
                    onMessage(message)
                }
            }, {
                subscriptionMap[url] = null
                // The error text appends the throwable's string form to the fixed prefix.
                onMessage("发生错误$it")
                CrashReporter.report(it)
            })
    }
}
