/*
 * Supplies a group chat screen with its server data and its input and message-list state. Most
 * request methods follow one pattern: build a parameter map, dispose the subscription already
 * stored under the same key in subscriptionMap, subscribe to the HTTP service, and post the result
 * or a failure value to a LiveData or ObservableField that the screen observes. The suspend
 * methods wrap one RxJava subscription in suspendCancellableCoroutine and return the response, or
 * null or a failure result. Coroutines launched in viewModelScope share one handler that only
 * prints uncaught exceptions. The bottom navigator reads the game id from the game card already
 * applied, so its result depends on whether getGameCard has delivered a card.
 */
package com.dalsalor.yiyuan.main.chat.viewmodel

import androidx.collection.arrayMapOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.common.db.db.DownloadDataBase
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.base.vm.BaseViewModel
import com.dalsalor.yiyuan.bean.GetImGameCardBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.AnswerCountBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.ImGroupBottomNavigatorBean
import com.dalsalor.yiyuan.bean.chart.MuteTimeBean
import com.dalsalor.yiyuan.bean.chart.NimOnlineUserListBean
import com.dalsalor.yiyuan.bean.chart.NimTeamMemberBean
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.emoji.ControlEmojiPagerBean
import com.dalsalor.yiyuan.bean.synthesize.ChartRoomTypeBean
import com.dalsalor.yiyuan.bean.wiki.WikiData
import com.dalsalor.yiyuan.manager.NimConfigManager
import com.dalsalor.yiyuan.utils.RxUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.netease.nimlib.sdk.msg.model.IMMessage
import app.crash.CrashReporter
import app.consumer.ResultConsumer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 群聊页的数据：进房、群详情、在线人数、游戏卡片、底部导航、表情配置、签到提示，
 * 以及输入框/消息列表用到的状态和管理操作（禁言、举报、撤回）
 */
class ChartRoomViewModel : BaseViewModel() {

    // 页面绑定的状态
    val noticeText = ObservableField<String>()
    /**
     * Set to true by loadConfig only when the matching point has a positive count, and back to
     * false by closeTip; getRedPointLiveData returns this same field.
     */
    val redPointVisible = ObservableField(false)
    val replayEnabled = ObservableField(false)
    /**
     * A plain property rather than an ObservableField, so changing it notifies no binding.
     */
    var isEmojiEnabled = true

    // 游戏卡片消息绑定的状态
    val bean = ObservableField<GetImGameCardBean.Data>()
    val title = ObservableField<String>()
    /**
     * True only when the card's horn text is non-empty; a null card gives a null horn,
     * isNullOrEmpty is true, and the flag becomes false.
     */
    val showTitle = ObservableField(false)

    // 输入框与消息列表的状态
    private val hasContent = ObservableField(false)
    private val emojiStateValue = ObservableField(false)
    private val replayLiveData = ObservableField(ReplayBean())
    private val atTipShow = ObservableField(false)
    /**
     * The initial value is read once from preferences when the ViewModel is built, defaulting to
     * true; saveTopNoticeState writes the preference but does not update this field.
     */
    private val showTopNotice = ObservableField(SpUtils2.getBoolean(BTApp.getContext(), KEY_TOP_NOTICE, true))
    /**
     * unreadVisible, unreadText and muteFlag are public for binding and are cleared by resetState.
     */
    val unreadVisible = ObservableField(false)
    val unreadText = ObservableField("")
    val muteFlag = ObservableField(false)

    /**
     * Written only by loadBottomNavigator, to whether an entry was chosen.
     */
    private val showBottomNavigator = ObservableField(false)
    /**
     * Assigned with setValue, so it must be written on the main thread; viewModelScope launches
     * provide that.
     */
    private val bottomNavigatorData = MutableLiveData<ImGroupBottomNavigatorBean>()

    /**
     * lazy calls the factory object once, on first access, and caches the LiveData it returns; the
     * next line initializes the group detail LiveData the same way through its own initializer
     * object.
     */
    private val enterRoomLiveData by lazy(EnterChartRoomLiveDataFactory)
    private val groupDetailLiveData by lazy(NoticeLiveDataInitializer)
    private val roomTypeLiveData = MutableLiveData<ChartRoomTypeBean?>()
    private val onlineUserLiveData = MutableLiveData<BaseDataModel<NimOnlineUserListBean>>()
    private val gameCardLiveData = MutableLiveData<GetImGameCardBean.Data?>()
    private val reserveResultLiveData = MutableLiveData<BaseDataModel<String>>()
    private val collectEmojiLiveData = MutableLiveData<BaseDataModel<String>>()
    private val collectNetEmojiLiveData = MutableLiveData<BaseDataModel<String>>()
    private val emojiPagerLiveData = MutableLiveData<ControlEmojiPagerBean>()

    val redEnvelopeLiveData = MutableLiveData<BaseDataModel<String>>()

    /**
     * One instance shared by every launch in this class; because it is registered under
     * CoroutineExceptionHandler.Key, launch uses it for uncaught exceptions, which are then
     * printed instead of crashing the app.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * The getters expose the private mutable holders as read-only LiveData, or as the
     * ObservableField itself.
     */
    fun getEnterRoomLiveData(): LiveData<EnterChartBean> = enterRoomLiveData
    fun getRoomTypeLiveData(): LiveData<ChartRoomTypeBean?> = roomTypeLiveData
    fun getGroupDetailLiveData(): LiveData<NinGroupDetailBean> = groupDetailLiveData
    /**
     * Returns the same object as getGroupDetailLiveData, so observers of either getter see the
     * same values.
     */
    fun getGroupLiveData(): LiveData<NinGroupDetailBean> = groupDetailLiveData
    fun getOnlineUserLiveData(): LiveData<BaseDataModel<NimOnlineUserListBean>> = onlineUserLiveData
    fun getGameCardLiveData(): LiveData<GetImGameCardBean.Data?> = gameCardLiveData
    fun getReserveResultLiveData(): LiveData<BaseDataModel<String>> = reserveResultLiveData
    fun getCollectEmojiLiveData(): LiveData<BaseDataModel<String>> = collectEmojiLiveData
    fun getCollectNetEmojiLiveData(): LiveData<BaseDataModel<String>> = collectNetEmojiLiveData
    fun getBottomNavigatorLiveData(): LiveData<ImGroupBottomNavigatorBean> = bottomNavigatorData
    fun getEmojiPagerLiveData(): LiveData<ControlEmojiPagerBean> = emojiPagerLiveData
    fun getShowTopNotice(): ObservableField<Boolean> = showTopNotice
    fun getHasContent(): ObservableField<Boolean> = hasContent
    fun getEmojiStateValue(): ObservableField<Boolean> = emojiStateValue

    /** 表情面板上方的分隔线随表情面板显示 */
    fun getEmojiDividerVisible(): ObservableField<Boolean> = emojiStateValue
    fun getReplayLiveData(): ObservableField<ReplayBean> = replayLiveData
    fun getAtTipShow(): ObservableField<Boolean> = atTipShow
    fun getRedPointLiveData(): ObservableField<Boolean> = redPointVisible

    /**
     * 进入群聊房间，结果（含 code）发到 getEnterRoomLiveData；请求失败时为 code -1
     */
    fun enterRoom(tid: String, enterModel: Int) {
        // Disposing the earlier subscription under this key means a repeated call cancels the
        // request still in flight, so only the latest result is posted.
        val key = "yunXinImApp/enterRoom"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["tid"] = tid
        map["enterModel"] = enterModel
        subscriptionMap[key] = BTApp.getInstances().httpServer.enterRoom(setPostParams(map))
            .subscribe({
                enterRoomLiveData.postValue(it)
            }, {
                // A thrown error becomes an EnterChartBean with code -1 and the exception's
                // message, so observers always get a value.
                enterRoomLiveData.postValue(EnterChartBean(code = -1, message = it.message))
            })
        // Started alongside the enter request without waiting for it; the two complete
        // independently.
        loadMuteTimes()
    }

    /**
     * 禁言时长选项，存入 NimConfigManager
     */
    private fun loadMuteTimes() {
        val key = "setting/getByCode"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["code"] = "im_mute_time"
        subscriptionMap[key] = BTApp.getInstances().httpServer.getMuteTimeByCode(setGetParams(map))
            .subscribe({
                // A null data list is ignored, and an empty list is dropped by the handler, so
                // previously saved options stay.
                it.data?.let { list -> MuteTimeSuccessHandler(list) }
            }, MuteTimeErrorHandler)
    }

    /**
     * 房间类型；tid 为空或请求失败时发 null
     */
    fun getRoomType(tid: String?) {
        // With a null or empty tid, null is posted at once and no request is made.
        if (tid.isNullOrEmpty()) {
            roomTypeLiveData.postValue(null)
            return
        }
        val key = "yunXinImApp/getRoomDetailByTid"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["tid"] = tid
        subscriptionMap[key] = BTApp.getInstances().httpServer.getRoomDetailByTid(setGetParams(map))
            .subscribe({
                roomTypeLiveData.postValue(it.data)
            }, {
                roomTypeLiveData.postValue(null)
            })
    }

    fun getGroupDetail(tid: String) {
        val key = "yunXinImApp/getRoomDetail"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["tid"] = tid
        subscriptionMap[key] = BTApp.getInstances().httpServer.getRoomDetail(setGetParams(map))
            .subscribe({
                // Unsuccessful responses and those without data are dropped, so observers keep the
                // previous detail.
                if (it.isSuccess && it.data != null) {
                    groupDetailLiveData.postValue(it.data)
                }
            }, GroupDetailErrorHandler)
    }

    fun getOnlineUsers(tid: String) {
        val key = "yunXinImApp/getImRoomOnlineUsers"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["tid"] = tid
        subscriptionMap[key] = BTApp.getInstances().httpServer.getImRoomOnlineUsers(setGetParams(map))
            .subscribe({
                onlineUserLiveData.postValue(it)
            }, {
                // A thrown error is posted as a failure model built from its message.
                onlineUserLiveData.postValue(BaseDataModel.onFail(it.message))
            })
    }

    fun getGameCard(tid: String, gameId: Int?) {
        val key = "yunXinImApp/imGameCard"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["tid"] = tid
        // gameId is left out of the parameters when it is null.
        gameId?.let { map["gameId"] = it }
        subscriptionMap[key] = BTApp.getInstances().httpServer.getImGameCard(setGetParams(map))
            .subscribe({
                // The card is null when the response is unsuccessful or either data level is
                // missing; the three bindings are then cleared too.
                val card = if (it.isSuccess) it.data?.data else null
                bean.set(card)
                title.set(card?.horn)
                showTitle.set(!card?.horn.isNullOrEmpty())
                gameCardLiveData.postValue(card)
            }, {
                // On a thrown error only the LiveData is cleared; bean, title and showTitle keep
                // their earlier values.
                gameCardLiveData.postValue(null)
            })
    }

    fun closeGameCard() {
        // setValue needs the main thread; clearing the card also makes later getBottomNavigator
        // calls pass a null gameId.
        gameCardLiveData.value = null
    }

    fun reserveGame(gameId: Int, type: Int) {
        val key = "game/reserve"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["gameId"] = gameId
        map["type"] = type
        subscriptionMap[key] = BTApp.getInstances().httpServer.getReserveGame(setGetParams(map))
            .subscribe({
                // Only code and message are copied into the posted model; the response data is
                // not.
                reserveResultLiveData.postValue(BaseDataModel<String>().apply {
                    code = it.code
                    message = it.message
                })
            }, {
                reserveResultLiveData.postValue(BaseDataModel.onFail(it.message))
            })
    }

    fun getBottomNavigator(tid: String) {
        viewModelScope.launch(exceptionHandler) {
            // Reads the card value at call time, so a card that was posted but not yet applied
            // gives null.
            loadBottomNavigator(tid, gameCardLiveData.value?.gameId)
        }
    }

    /**
     * 表情面板配置：已收藏表情与网络表情分类都有内容时才显示对应页
     */
    fun loadEmojiConfig() {
        val key = "yunXinImApp/emojiTabList"
        RxUtils.dispose(subscriptionMap[key])
        subscriptionMap[key] = BTApp.getInstances().httpServer.getEmojiTabList(setGetParams(HashMap<String, Any>()))
            .subscribe({
                // The first flag is always true; the second is true only for a successful,
                // non-empty list, so a success with an empty list posts (true, false).
                emojiPagerLiveData.postValue(ControlEmojiPagerBean(true, it.isSuccess && it.dataList.isNotEmpty()))
            }, EmojiStateErrorHandler)
    }

    /**
     * 读取提示红点（35 签到、39 签到弹窗）
     */
    fun loadConfig(code: Int) {
        viewModelScope.launch(exceptionHandler) {
            val map = HashMap<String, Any>()
            map["pointType"] = code
            // If this call throws, the coroutine ends in exceptionHandler and the flag stays as it
            // was.
            val result = BTApp.getInstances().httpServerKt.appRedPointShow(setPostParams(map))
            if (result?.isSuccess == true) {
                // Only the entry whose pointType equals code counts; a count of 0 or a missing
                // entry leaves the flag unchanged rather than clearing it.
                val point = result.data?.find { it.pointType == code }
                if (point != null && point.pointNum > 0) {
                    redPointVisible.set(true)
                }
            }
        }
    }

    /**
     * 关闭提示红点
     */
    fun closeTip(code: Int) {
        // The dot is hidden locally before the server call; a failed call is only reported and the
        // dot stays hidden.
        redPointVisible.set(false)
        // Putting the code in the key keeps clears for different point types, such as 35 and 39,
        // from disposing each other.
        val key = "redPoint/updateAppRedPoint$code"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["pointType"] = code
        subscriptionMap[key] = BTApp.getInstances().httpServer.updateAppRedPoint(setPostParams(map))
            .subscribe({ }, ClearRedPointErrorHandler)
    }

    fun saveTopNoticeState(show: Boolean) {
        // Only the stored preference changes; showTopNotice keeps its current value until the
        // ViewModel is built again.
        SpUtils2.putBoolean(BTApp.getContext(), KEY_TOP_NOTICE, show)
    }

    /**
     * Resets the input and message-list state only; the top notice, red dot and game card fields
     * are left as they are.
     */
    fun resetState() {
        hasContent.set(false)
        emojiStateValue.set(false)
        replayLiveData.set(ReplayBean())
        atTipShow.set(false)
        unreadVisible.set(false)
        unreadText.set("")
        muteFlag.set(false)
    }

    /**
     * 收藏网络表情
     */
    fun collectEmoji(emojiId: Int) {
        val key = "yunXinImApp/emojiCollect"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["emojiId"] = emojiId
        subscriptionMap[key] = BTApp.getInstances().httpServer.collectEmoji(setPostParams(map))
            .subscribe({
                // Posts the whole response here, whereas addImageEmoji posts only code and message
                // to a different LiveData.
                collectNetEmojiLiveData.postValue(it)
            }, {
                collectNetEmojiLiveData.postValue(BaseDataModel.onFail(it.message))
            })
    }

    /**
     * 把聊天中的图片加入收藏表情
     */
    fun addImageEmoji(url: String) {
        val key = "yunXinImApp/emojiAdd"
        RxUtils.dispose(subscriptionMap[key])
        val map = HashMap<String, Any>()
        map["url"] = url
        subscriptionMap[key] = BTApp.getInstances().httpServer.addEmoji(setPostParams(map))
            .subscribe({
                collectEmojiLiveData.postValue(BaseDataModel<String>().apply {
                    code = it.code
                    message = it.message
                })
            }, {
                collectEmojiLiveData.postValue(BaseDataModel.onFail(it.message))
            })
    }

    /**
     * 当前用户在群里的信息（禁言时间等），失败为 null
     */
    suspend fun getTeamMemberInfo(tid: String): BaseDataModel<NimTeamMemberBean>? {
        // The continuation is resumed exactly once, by the success or the error branch; the
        // subscription replaces whatever is stored under this fixed key.
        return suspendCancellableCoroutine { continuation ->
            val map = HashMap<String, Any>()
            map["tid"] = tid
            subscriptionMap["yunXinImApp/getImUserRoomInfo"] =
                BTApp.getInstances().httpServer.getImUserRoomInfo(setGetParams(map))
                    .subscribe({
                        // Null both for an unsuccessful response and for one without data, so
                        // callers cannot tell these cases apart.
                        continuation.resume(if (it.isSuccess && it.data != null) it else null)
                    }, {
                        continuation.resume(null)
                    })
        }
    }

    /**
     * 禁言群成员，duration 为秒，0 为解除
     */
    suspend fun muteMember(tid: String, account: String, duration: Long): ApiResult? {
        // Resuming the continuation is left to the success and error callback objects built around
        // it.
        return suspendCancellableCoroutine { continuation ->
            val map = HashMap<String, Any>()
            map["tid"] = tid
            map["accid"] = account
            map["muteTime"] = duration
            subscriptionMap["yunXinImApp/userMuteManagement"] =
                BTApp.getInstances().httpServer.userMuteManagement(setPostParams(map))
                    .subscribe(NimMuteSomeoneSuccessCallback(continuation), NimMuteSomeoneErrorCallback(continuation))
        }
    }

    /**
     * 举报消息发送者，type 为举报类型
     */
    suspend fun reportMessage(message: IMMessage, type: Int): ApiResult? {
        return suspendCancellableCoroutine { continuation ->
            val map = HashMap<String, Any>()
            // Null message fields are sent as empty strings.
            map["tid"] = message.sessionId ?: ""
            map["accid"] = message.fromAccount ?: ""
            map["messageId"] = message.uuid ?: ""
            map["content"] = message.content ?: ""
            map["type"] = type
            subscriptionMap["yunXinImApp/reportUser"] =
                BTApp.getInstances().httpServer.reportUser(setPostParams(map))
                    .subscribe(NimReportSomeoneSuccessCallback(continuation), NimReportSomeoneErrorCallback(continuation))
        }
    }

    /**
     * 撤回消息；请求失败时 code 为 -1
     */
    suspend fun revokeMessage(message: IMMessage, type: Int, fromAccount: String?, managerId: String?): ApiResult {
        return suspendCancellableCoroutine { continuation ->
            val map = HashMap<String, Any>()
            map["tid"] = message.sessionId ?: ""
            map["messageId"] = message.uuid ?: ""
            // serverId is sent as read from the message.
            map["serverId"] = message.serverId
            map["type"] = type
            map["accid"] = fromAccount ?: ""
            map["managerId"] = managerId ?: ""
            subscriptionMap["yunXinImApp/messageRecall"] =
                BTApp.getInstances().httpServer.recallMessage(setPostParams(map))
                    .subscribe(NimRevokeMessageSuccessCallback(continuation), NimRevokeMessageErrorCallback(continuation))
        }
    }

    /**
     * 问题的回答数，用来过滤要展示的问题；失败为 null
     */
    suspend fun filterQuestions(ids: List<String>): BaseDataListModel<AnswerCountBean>? {
        return suspendCancellableCoroutine { continuation ->
            val map = HashMap<String, Any>()
            // The ids are joined with commas, so ["3", "7"] becomes "3,7" and an empty list
            // becomes "".
            map["ids"] = ids.joinToString(",")
            subscriptionMap["yunXinImApp/getQuestionAnswerCount"] =
                BTApp.getInstances().httpServer.getQuestionAnswerCount(setPostParams(map))
                    .subscribe(NimQuestionAnswerCountSuccessCallback(continuation), NimQuestionAnswerCountErrorCallback(continuation))
        }
    }

    /**
     * 进群时的游戏百科弹窗；失败为 null
     */
    suspend fun requestWikiData(userId: String?, firstEnterGameRoom: Int, gameId: Int): BaseDataModel<WikiData>? {
        return suspendCancellableCoroutine { continuation ->
            val map = HashMap<String, Any>()
            // A null userId is sent as an empty string.
            map["userId"] = userId ?: ""
            map["firstEnterGameRoom"] = firstEnterGameRoom
            map["gameId"] = gameId
            subscriptionMap["gameWiki/getGameWikiPopUp"] =
                BTApp.getInstances().httpServer.getGameWikiPopUp(setGetParams(map))
                    .subscribe({
                        // The response is returned even when it is unsuccessful; only a thrown
                        // error yields null.
                        continuation.resume(it)
                    }, {
                        continuation.resume(null)
                    })
        }
    }


    /**
     * Loads the group's bottom navigator. The type 0 entry is used unless the game is already
     * in the local download list; then, or when there is none, the type 1 entry is used.
     */
    private suspend fun CoroutineScope.loadBottomNavigator(tid: String, gameId: Int?) {
        // The local download list is read on the IO dispatcher while the network request runs; it
        // is awaited only after the request returns.
        val deferredDownloadTasks = async(Dispatchers.IO) {
            DownloadDataBase.getInstance(BTApp.getContext()).getDownloadTaskDao().getAllDownloadTask()
        }
        // If this request throws, the exception reaches exceptionHandler and neither navigator
        // field is touched.
        val result = BTApp.getInstances().getHttpServerKt().getImGroupBottomBar(
            BasePresenter.setGetParams(arrayMapOf("tid" to tid))
        )
        val downloadTasks = deferredDownloadTasks.await()
        // Null entries in the list are skipped by the safe calls.
        var navigator = result.data?.find { it?.type == 0 }
        val fallback = result.data?.find { it?.type == 1 }
        // For example, with entries of type 0 and type 1 and gameId 12: if a download task has
        // gameId 12, type 1 is shown, otherwise type 0; with no type 0 entry, type 1 is used, or
        // nothing at all.
        if (navigator != null) {
            if (gameId in downloadTasks.map { it.gameId }) {
                navigator = fallback
            }
        } else {
            navigator = fallback
        }
        // When no entry is chosen, the flag goes false but bottomNavigatorData keeps its previous
        // value.
        showBottomNavigator.set(navigator != null)
        if (navigator != null) {
            bottomNavigatorData.value = navigator
        }
    }

    companion object {
        /**
         * Preference key under which the top notice visibility is stored.
         */
        private const val KEY_TOP_NOTICE = "key_show_top_notice"
    }

}

/**
 * A function object, so it can be passed directly to lazy as the initializer.
 */
private object EnterChartRoomLiveDataFactory : () -> MutableLiveData<EnterChartBean> {

    override fun invoke(): MutableLiveData<EnterChartBean> = MutableLiveData()
}

/**
 * Saves the options only when the list is non-empty, so an empty response keeps what was saved
 * before.
 */
private object MuteTimeSuccessHandler : (ArrayList<MuteTimeBean>) -> Unit {

    override fun invoke(data: ArrayList<MuteTimeBean>) {
        if (data.size > 0) {
            NimConfigManager.getInstance().saveMuteTimes(data)
        }
    }
}

/**
 * Mute time errors are ignored, leaving the saved options unchanged.
 */
private object MuteTimeErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        //不处理异常
    }
}

/**
 * Errors are ignored, so the group detail LiveData keeps its last value.
 */
private object GroupDetailErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        //不处理异常
    }
}

/**
 * Reports the error without posting to emojiPagerLiveData, so observers get no pager configuration
 * for that load.
 */
private object EmojiStateErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        CrashReporter.report(it)
    }
}

/**
 * Used by closeTip; reports the error without restoring the red dot.
 */
private object ClearRedPointErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        CrashReporter.report(it)
    }
}

/**
 * Reports the throwable through CrashReporter.
 */
private object MyRedPointErrorHandler : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        CrashReporter.report(it)
    }
}

/**
 * Adapts a Kotlin function to ResultConsumer by forwarding each accepted result to it.
 */
private class FunctionConsumer(private val function: (Any?) -> Unit) : ResultConsumer<Any?> {

    override fun accept(result: Any?) {
        function.invoke(result)
    }
}

/**
 * The key comes in through the constructor; the instance in the ViewModel passes
 * CoroutineExceptionHandler.Key, which is how coroutines find it as their exception handler.
 */
private class ExceptionHandler(key: CoroutineExceptionHandler.Key)
    : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }
}
