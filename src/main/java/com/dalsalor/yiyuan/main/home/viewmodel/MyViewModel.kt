/*
 * Loads the data behind the personal tab. Rx requests fetch message red points, option entries,
 * playing H5 games, medals and the circle red point; coroutine calls fetch recommended circles;
 * helpers read recent chat contacts. Each Rx call is keyed by its URL in subscriptionMap: cancel
 * disposes a pending call with that key, the new subscription replaces it, and both callbacks
 * clear the entry. Results land on the main thread in the LiveData or ObservableField fields the
 * page observes.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import app.thread.ThreadSchedulers
import app.thread.MainThreadSchedulers
import app.crash.CrashReporter
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import callback.SimpleCallback
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.init.MyOptionsBean
import com.dalsalor.yiyuan.bean.main.H5GameBean
import com.dalsalor.yiyuan.bean.main.MessageRedPointBean
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.utils.SpUtils2
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.concurrent.ConcurrentHashMap

/**
 * 我的 tab：消息红点、功能入口、在玩的 H5 游戏、勋章和圈子红点
 */
class MyViewModel : BaseViewModel() {

    companion object {
        /**
         * OPTIONS_CODE is sent as the code parameter of the options request. POINT_TYPE_MY_CIRCLE
         * is sent as pointTypes and is also used to pick the matching entry out of the reply.
         */
        private const val OPTIONS_CODE = "userCenterOptions"
        private const val POINT_TYPE_MY_CIRCLE = 13
        private const val KEY_MEDAL_STATUS_FLAG = "key_medal_status_flag"
    }

    private val redPointMessage = MutableLiveData<BaseDataModel<MessageRedPointBean>>()

    val myOptions = MutableLiveData<BaseDataModel<List<MyOptionsBean>>>()

    val h5Games = MutableLiveData<List<H5GameBean>>()

    /**
     * 个人中心"我的游戏"与推荐游戏（LoadMyGameList）
     */
    val myGameLiveData = MutableLiveData<List<H5GameBean>>()

    val recommendGameLiveData = MutableLiveData<List<H5GameBean>>()

    /** 日志标签 */
    val tag = "MyViewModel"

    /**
     * 我的兴趣圈（LoadMyCircleList）：最多三个，最近有会话的在前
     */
    val myCircleLiveData = MutableLiveData<List<MyInterestCircleBean>>()

    /**
     * 推荐的兴趣圈
     */
    val recommendCircleLiveData = MutableLiveData<List<MyInterestCircleBean>>()

    /**
     * The number of the last recommended-circle page that returned items. Only
     * loadRecommendCircles sets it back to 1.
     */
    private var recommendPageNo = 1

    /**
     * 服务端圈子红点
     */
    val redPointFlag = ObservableField(false)

    /**
     * 页面是否可以下拉刷新（云挂机入口展示时为 true）
     */
    val canRefreshField = ObservableField(false)

    fun getRedPointMessage(): MutableLiveData<BaseDataModel<MessageRedPointBean>> = redPointMessage

    /**
     * Disposing the pending call with the same key stops a slow earlier response from overwriting
     * a newer one. The map entry is left for the caller to replace.
     */
    private fun cancel(url: String) {
        val disposable = subscriptionMap[url]
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    /**
     * 消息中心红点
     */
    fun loadRedPoints() {
        val url = "messageType/getRedPoint"
        cancel(url)
        // Because of observeOn, both callbacks run on the main thread. Each callback clears the
        // entry, so a later cancel finds nothing live to dispose.
        subscriptionMap[url] = BTApp.getInstances().httpServer.getRedPoint(setGetParams(HashMap<String, Any>()))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                redPointMessage.postValue(it)
            }, {
                subscriptionMap[url] = null
                // On failure redPointMessage is not updated, so observers keep the last value.
                CrashReporter.report(it)
            })
    }

    /**
     * 功能入口和在玩的 H5 游戏
     */
    fun refreshOptions() {
        val url = "setting/getByCode"
        cancel(url)
        val map = HashMap<String, Any>()
        map["code"] = OPTIONS_CODE
        subscriptionMap[url] = BTApp.getInstances().httpServer.getMyOptionsByCode(setGetParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                myOptions.postValue(it)
            }, {
                subscriptionMap[url] = null
                // A failure still posts a failed model carrying the exception message, so
                // myOptions always gets an answer.
                myOptions.postValue(BaseDataModel.onFail(it.message))
            })
        // The H5 game list is requested at the same time, whatever the options request returns.
        loadH5Games()
    }

    private fun loadH5Games() {
        val url = "gamesort/playingh5gameslist"
        cancel(url)
        val map = HashMap<String, Any>()
        map["pageNo"] = 1
        subscriptionMap[url] = BTApp.getInstances().httpServer.getPlayingH5GamesList(setGetParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                // A missing page or result, and any failure, posts an empty list, so h5Games never
                // receives null from here.
                h5Games.postValue(it.dataPage?.result ?: emptyList())
            }, {
                subscriptionMap[url] = null
                h5Games.postValue(emptyList())
            })
    }

    /**
     * 勋章墙，请求成功后回调
     */
    fun loadMedals(callback: SimpleCallback) {
        val url = "medal/getUserMedalMain"
        cancel(url)
        subscriptionMap[url] = BTApp.getInstances().httpServer.getUserMedalMain(setGetParams(HashMap<String, Any>()))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                // The callback runs only for code 0. Other codes and errors never call it.
                if (it.code == 0) {
                    callback.onCallback()
                }
            }, {
                subscriptionMap[url] = null
                CrashReporter.report(it)
            })
    }

    /**
     * 记下用户已查看勋章，再执行 block
     */
    fun setMedalStatusFlag(block: () -> Unit) {
        // The flag is written before block runs, so block already sees it set.
        SpUtils2.putBoolean(KEY_MEDAL_STATUS_FLAG, true)
        block()
    }

    fun checkTips() {
        fetchMyRedPoint()
    }

    /**
     * 圈子红点
     */
    fun fetchMyRedPoint() {
        val url = "redPoint/appRedPointShow"
        cancel(url)
        val map = HashMap<String, Any>()
        map["pointTypes"] = POINT_TYPE_MY_CIRCLE
        subscriptionMap[url] = BTApp.getInstances().httpServer.getAppRedPointShow(setPostParams(map))
            .observeOn(MainThreadSchedulers.mainThread())
            .subscribeOn(ThreadSchedulers.io())
            .subscribe({
                subscriptionMap[url] = null
                // True only when the reply has code 0 and lists a circle point with pointNum above
                // 0. An entry with pointNum 0, or of another type, leaves it false.
                redPointFlag.set(it.code == 0 && it.dataList.any { point ->
                    point.pointType == POINT_TYPE_MY_CIRCLE && point.pointNum > 0
                })
            }, {
                subscriptionMap[url] = null
                // A failed request clears the flag instead of keeping an earlier true.
                redPointFlag.set(false)
            })
    }

    /**
     * 推荐圈子第一页
     */
    suspend fun loadRecommendCircles() {
        recommendPageNo = 1
        // Setting value directly requires the main thread. This replaces any pages loaded before.
        recommendCircleLiveData.value = requestRecommendCircles(recommendPageNo)
    }

    /**
     * 再取一页推荐圈子，接在已有推荐之后
     */
    suspend fun loadMoreRecommendCircles() {
        val more = requestRecommendCircles(recommendPageNo + 1)
        // The counter advances only when items came back, so an empty or failed page is requested
        // again next time. Example: with recommendPageNo 2, an empty page 3 leaves the counter at
        // 2 and the list unchanged.
        if (more.isNotEmpty()) recommendPageNo++
        recommendCircleLiveData.value = recommendCircleLiveData.value.orEmpty() + more
    }

    private suspend fun requestRecommendCircles(pageNo: Int): List<MyInterestCircleBean> {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        // Any exception from the call becomes null. A successful reply without dataPage or result
        // also ends as an empty list, so callers cannot tell either case from an empty page.
        val model = runCatching { BTApp.getInstances().httpServerKt.recommendCircle(setPostParams(map)) }.getOrNull()
        if (model == null || !model.requestSuccess()) return emptyList()
        return model.dataPage?.result.orEmpty()
    }

    suspend fun getId2RecentContact(): ConcurrentHashMap<String, RecentContact> =
        GroupSessionManager.getInstance().getId2RecentContact()

    /**
     * 会话的最新一条消息，本地查不到时为 null
     */
    fun getValidMessage(contact: RecentContact): IMMessage? {
        // A contact without a recent message id returns null without querying the message service.
        val messageId = contact.recentMessageId ?: return null
        // Looks up that single id and returns the first match, or null when the query returns null
        // or no messages.
        return NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(listOf(messageId))?.firstOrNull()
    }

    /**
     * 消息的原始文字内容
     */
    fun getMessageUnformatted(message: IMMessage?): String? = message?.content

    /**
     * 最新消息的前缀（如 @我、群公告）
     */
    fun getMessagePrefix(contact: RecentContact): MyInterestCircleBean.MessagePreFix = MyInterestCircleBean.MessagePreFix()

    /**
     * 这些群中是否有未读消息
     */
    suspend fun checkRedPoints(teamIds: List<String>): Boolean {
        val contacts = GroupSessionManager.getInstance().getId2RecentContact()
        // A team missing from the recent contacts counts as having nothing unread. An empty
        // teamIds list returns false.
        return teamIds.any { (contacts[it]?.unreadCount ?: 0) > 0 }
    }
}
