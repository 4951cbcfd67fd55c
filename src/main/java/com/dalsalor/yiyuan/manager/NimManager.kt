package com.dalsalor.yiyuan.manager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import android.util.Log
import androidx.lifecycle.LifecycleCoroutineScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.RecEnvelopeResultBean
import com.dalsalor.yiyuan.bean.chart.RecommendGameSysMsgBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeMsgBean
import com.dalsalor.yiyuan.bean.chart.ReplayBean
import com.dalsalor.yiyuan.bean.chart.ReplyOfEmojiUserList
import com.dalsalor.yiyuan.bean.chart.SysMsgBean
import com.dalsalor.yiyuan.bean.chart.SysReplyEmojiBean
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachParser
import com.dalsalor.yiyuan.bean.chart.attachment.CustomAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.bean.RedPacketBean
import com.dalsalor.yiyuan.bean.chart.event.UpdateRewardTipsEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.collect.wiki.WikiPostData
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.share.CommunityManagerBean
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.dialog.nim.NimConfirmDialog
import com.dalsalor.yiyuan.enums.ChatGroupPromptType
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.helper.NimEmojiReplyManager
import com.dalsalor.yiyuan.main.chat.helper.NimEnterHelper
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.main.chat.helper.classify.JumpEnterBean
import com.dalsalor.yiyuan.main.chat.helper.classify.NimEnterSourceType
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.helper.MessageListPanelHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.dalsalor.yiyuan.nim.user.UserInfoManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.LogUtil2 as LogUtils
import com.dalsalor.yiyuan.utils.NumberUtils
import com.dalsalor.yiyuan.utils.SpUtils2 as PreferencesUtils
import com.dalsalor.yiyuan.utils.StorageUtils
import com.dalsalor.yiyuan.utils.TaskUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ActivityEx as LifecycleExt
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.dalsalor.yiyuan.R
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.auth.OnlineClient
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment
import app.utils.AppConfig2
import app.utils.ToastUtil
import disturb.DisturbFilter
import app.im.superteam.TeamRepositoryFactory
import app.im.superteam.TeamRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.simple.eventbus.EventBus

/**
 * 网易云信 IM 核心管理类，单例模式。
 *
 * 封装了云信 SDK 的初始化、登录、消息发送以及各种业务自定义消息的收发与分发。
 */
class NimManager {

    /**
     * 单例实例
     */
    companion object {
        val INSTANCE: NimManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NimManager() }

        @JvmField
        val instance: NimManager = INSTANCE

        fun getInstance(): NimManager = INSTANCE

        fun instance(): NimManager = INSTANCE
    }

    internal var successCallback: SuccessCallback? = null
    private var kickOutListener: KickOutListener? = null
    private var initListener: InitListener? = null

    var dataSyncCompleted: Boolean = false
        internal set(value) {
            field = value
            if (value) {
                // 同步完成后唤醒所有等待中的协程
                for (continuation in waitNimDataSyncCompletedContinuation) {
                    continuation.resume(Unit)
                }
                waitNimDataSyncCompletedContinuation.clear()
            }
        }
    var currentTid: String? = null
    var loggedIn: Boolean = false
    private var sdkInitializedFlag = false
    var sdkInitialized: Boolean = false
    var currentMessage: IMMessage? = null
    private var accountSaved = false
    var communityManagerBean: CommunityManagerBean? = null
    var mainFlag: Boolean = false
    var loginSyncBeginTime: Long = 0
        private set
    private var retryCountUnused = 1
    private val waitNimDataSyncCompletedContinuation by lazy { mutableListOf<Continuation<Unit>>() }
    var account: String? = ""
    var token: String? = ""
    var roomId: String = ""
    var roomName: String = ""
    var wikiPostData: WikiPostData = WikiPostData()
        private set
    var sessionType: Int = SessionTypeEnum.Team.value

    /**
     * 注册同步完成通知
     */
    private val loginSyncObserver: Observer<LoginSyncStatus> = Observer { status ->
        if (status == LoginSyncStatus.BEGIN_SYNC) {
            loginSyncBeginTime = System.currentTimeMillis()
            LogUtils.d("NimManager", "login sync data begin")
        } else if (status == LoginSyncStatus.SYNC_COMPLETED) {
            LogUtils.d("NimManager", "login sync data completed")
            GlobalScope.launch {
                startupAfterLogin()
            }
        }
    }

    /**
     * 给发出的消息附加来源与版本信息
     */
    private fun setMessageExtension(message: IMMessage) {
        val remoteExtension: MutableMap<String, Any> = message.remoteExtension ?: LinkedHashMap()
        remoteExtension["msg_source"] = 1
        remoteExtension["version"] = 231
        message.remoteExtension = remoteExtension
    }

    /**
     * 查询指定群中有未读消息的会话及其未读数
     */
    suspend fun checkHasNewMessageList(tidList: List<String>?): List<Pair<String, Int>> {
        val recentContactMap = GroupSessionManager.getInstance().getRecentContactMap()
        return recentContactMap
            .filter { it.value.unreadCount > 0 && (tidList?.contains(it.key) ?: false) }
            .map { Pair(it.key, it.value.unreadCount) }
    }

    fun shouldShowChartRealNameTip(activity: Activity): Boolean {
        println("")
        if (!UserUtils.isLogin(activity)) {
            return false
        }
        val isRealName: Boolean = UserUtils.isRealName()
        if (!isRealName) {
            showEnterChartDialog(activity)
        }
        return isRealName
    }

    /**
     * 进入房间判断是否绑定手机号
     */
    fun showRealNameDialog(activity: Activity): Boolean {
        if (!UserUtils.isLogin(activity)) {
            return false
        }
        val isBindPhone: Boolean = UserUtils.isBindPhone()
        if (!isBindPhone) {
            ToastUtil.showToast(activity, "请先绑定手机号")
            AuthCurrentPhoneActivity.jump(activity, AuthCurrentPhoneActivity.TYPE_BIND)
        }
        return isBindPhone
    }

    fun clearLoginData() {
        loggedIn = false
        dataSyncCompleted = false
        account = ""
        token = ""
        wikiPostData = WikiPostData()
        saveAccount(false)
    }

    fun clearChatHistory(proxy: TeamRepository?, sessionId: String, sessionType: SessionTypeEnum) {
        proxy?.clearServerHistory(sessionId, sessionType, false, "")
        proxy?.clearChattingHistory(sessionId, sessionType, false)
        MessageListPanelHelper.getInstance().clearMessage(sessionId)
    }

    fun clickWikiPopup(popupId: Int, contentId: Int) {
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["popupId"] = popupId
        hashMap["contentId"] = contentId
        hashMap["roomId"] = roomId
        BTApp.getInstances().getHttpServer().clickWikiPopUp(BasePresenter.setPostParams(hashMap))
            .subscribe({ }, { })
    }

    /**
     * 初始化客户端。
     */
    fun initConfig(context: Context) {
        NIMClient.config(context, null, isConfig())
    }

    fun createCustomMessage(
        sessionId: String,
        sessionType: SessionTypeEnum,
        customAttachment: CustomAttachment
    ): IMMessage {
        return MessageBuilder.createCustomMessage(sessionId, sessionType, "", customAttachment)
    }

    private fun getTrackData(): TrackData {
        return TrackData.create("", "")
    }

    fun createTextMessage(sessionId: String, sessionType: SessionTypeEnum, message: String): IMMessage {
        val textMessage = MessageBuilder.createTextMessage(sessionId, sessionType, message)
        val map: MutableMap<String, Any?> = HashMap()
        map["mentions"] = AitManager.getMentions(message)
        textMessage.remoteExtension = map
        return textMessage
    }

    /**
     * 删除消息
     * @param message 消息
     * @param callback 回调
     */
    fun deleteMsgSelf(proxy: TeamRepository?, message: IMMessage, callback: RequestCallback<Long>) {
        if (proxy != null) {
            val future = proxy.deleteMsgSelf(message, "")
            future?.setCallback(callback)
        }
    }

    /**
     * 是否不能发消息
     * @param sessionType 会话类型
     */
    fun isForbidSend(sessionType: Int): Boolean {
        if (TextUtils.isEmpty(account)) {
            return true
        }
        if (TextUtils.isEmpty(currentTid)) {
            return true
        }
        if (ReceiverUtil.getInstance().isMute(sessionType, currentTid!!, account!!)) {
            ToastUtil.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_away_mute))
            return true
        }
        if (!GroupSessionManager.getInstance().isInGroup(sessionType, currentTid)) {
            ToastUtil.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_not_in_group))
            return true
        }
        val member = ReceiverUtil.getInstance().getTeamMember(currentTid!!, account!!, sessionType)
        if (member != null) {
            if (ReceiverUtil.getInstance().isAllMute(currentTid!!, sessionType)
                && member.memberType != TeamMemberType.Manager
                && member.memberType != TeamMemberType.Owner
            ) {
                ToastUtil.showToast(BTApp.getContext(), BTApp.getContext().getString(R.string.string_group_away_mute))
                return true
            }
        }
        return false
    }

    /**
     * 退出群
     */
    fun quitTeam(proxy: TeamRepository?, sessionId: String, callback: RequestCallback<Void>) {
        if (proxy != null) {
            val future = proxy.quitTeam(sessionId)
            future?.setCallback(callback)
        }
    }

    /**
     * 查询社区会话的未读类型
     *
     * @param recentContact 查询的会话
     * @param unReadNum   最多查询的未读消息数
     * @return ChatGroupPromptType
     */
    suspend fun getCommunityUnReadType(recentContact: RecentContact, unReadNum: Int): ChatGroupPromptType {
        val list = getRecentUnreadMsg(recentContact, unReadNum)
        list.sortedBy { it.time }
        val readPack by lazy { list.any { it.attachment is RedPacketAttachment } }
        val community by lazy { list.any { it.remoteExtension?.get("community") != null } }
        val wiki by lazy { list.any { it.remoteExtension?.get("wiki") != null } }
        val aitNewest by lazy {
            list.filter { (it.remoteExtension?.get("mentions") as? Collection<*>)?.contains(account) == true }
                .maxByOrNull { it.time }
        }
        val replyNewest by lazy { list.filter { isReplay(it) }.maxByOrNull { it.time } }
        val isAit = aitNewest?.let { it.time > (replyNewest?.time ?: 0L) } ?: false
        val isReply = replyNewest?.let { it.time > (aitNewest?.time ?: 0L) } ?: false
        val unRead by lazy { recentContact.unreadCount > 0 }
        return when {
            readPack -> ChatGroupPromptType.RED_PACKAGE
            isAit -> ChatGroupPromptType.AIT
            isReply -> ChatGroupPromptType.REPLY
            community -> ChatGroupPromptType.COMMUNITY
            wiki -> ChatGroupPromptType.WIKI
            unRead -> ChatGroupPromptType.UNREAD
            else -> ChatGroupPromptType.NONE
        }
    }

    fun queryMessageByUuid(sessionType: Int, messageId: String): IMMessage? {
        val proxy = TeamRepositoryFactory.getRepository(sessionType)
        val list: List<IMMessage>? = proxy?.queryMessageListByUuidBlock(arrayListOf(messageId))
        if (list != null && list.isNotEmpty()) {
            return list[0]
        }
        return null
    }

    @SuppressLint("CheckResult")
    suspend fun getNimGameInfo(gameId: String): BaseDataModel<GameInfoResult.DataBean>? =
        suspendCancellableCoroutine { continuation ->
            val hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap["gameId"] = gameId
            BTApp.getInstances().getHttpServer().getGameReserve(BasePresenter.setGetParams(hashMap))
                .subscribe({ continuation.resume(it) }, { continuation.resume(null) })
        }

    /**
     * 扩展字段中 type 不为 0 时取出其中的图片
     */
    fun getImageFromExtension(extensionMap: Map<String, Any>?): String {
        extensionMap?.takeIf { it["type"] != 0 }?.let {
            return it["image"].toString()
        }
        return ""
    }

    /**
     * 取会话最近的未读消息，最多 unReadNum 条
     */
    private suspend fun getRecentUnreadMsg(recentContact: RecentContact, unReadNum: Int): List<IMMessage> {
        val unreadCount = recentContact.unreadCount
        if (unreadCount <= 0) {
            return emptyList()
        }
        val message = INSTANCE.queryMessageByUuid(recentContact.sessionType.value, recentContact.recentMessageId)
            ?: return emptyList()
        val list = mutableListOf(message)
        if (unreadCount == 1) {
            return list
        }
        val limit = (unreadCount.coerceAtMost(unReadNum) - list.size).coerceAtLeast(0)
        return suspendCancellableCoroutine { continuation ->
            val future = TeamRepositoryFactory.getRepository(message.sessionType.value)
                ?.pullMessageHistoryExType(message, 0L, limit, QueryDirectionEnum.QUERY_OLD, arrayOf<MsgTypeEnum>())
            if (future != null) {
                future.setCallback(object : RequestCallback<List<IMMessage>> {
                    override fun onSuccess(result: List<IMMessage>?) {
                        if (result != null) {
                            list.addAll(result)
                        }
                        continuation.resume(list)
                    }

                    override fun onFailed(code: Int) {
                        continuation.resume(list)
                    }

                    override fun onException(exception: Throwable?) {
                        continuation.resume(list)
                    }
                })
                continuation.invokeOnCancellation { future.setCallback(null) }
            } else {
                continuation.resume(list)
            }
        }
    }

    @SuppressLint("CheckResult")
    suspend fun getRedPacketInfo(redPacketBean: RedPacketBean): BaseDataModel<RedEnvelopeBean>? =
        suspendCancellableCoroutine { continuation ->
            if (currentTid != null) {
                val signHashMap: HashMap<String, Any> = HashMap<String, Any>()
                signHashMap["hbId"] = redPacketBean.id
                signHashMap["pollingId"] = redPacketBean.pollingId
                signHashMap["tid"] = currentTid!!
                BTApp.getInstances().getHttpServer().getImHbDetail(BasePresenter.setGetParams(signHashMap))
                    .subscribe({ continuation.resume(it) }, { continuation.resume(null) })
            } else {
                continuation.resume(null)
            }
        }

    fun isConfig(): SDKOptions {
        val sDKOptions: SDKOptions = SDKOptions()
        sDKOptions.asyncInitSDK = true
        sDKOptions.preloadAttach = true
        sDKOptions.sdkStorageRootPath = StorageUtils.getStorageDir(BTApp.getContext()).absolutePath
        LogUtils.d("NimManager", sDKOptions.sdkStorageRootPath)
        sDKOptions.disableAwake = true
        return sDKOptions
    }

    /**
     * 查询会话的未读类型
     *
     * @param recentContact 查询的会话
     * @param unReadNum   最多查询的未读消息数
     * @return ChatGroupPromptType
     */
    suspend fun getUnReadType(recentContact: RecentContact, unReadNum: Int): ChatGroupPromptType {
        val list = getRecentUnreadMsg(recentContact, unReadNum)
        val readPack by lazy { list.any { it.attachment is RedPacketAttachment } }
        val community by lazy { list.any { it.remoteExtension?.get("community") != null } }
        val wiki by lazy { list.any { it.remoteExtension?.get("wiki") != null } }
        val ait by lazy {
            list.any { (it.remoteExtension?.get("mentions") as? Collection<*>)?.contains(account) == true }
        }
        val reply by lazy { list.any { isReplay(it) } }
        val unRead by lazy { recentContact.unreadCount > 0 }
        return when {
            readPack -> ChatGroupPromptType.RED_PACKAGE
            ait -> ChatGroupPromptType.AIT
            reply -> ChatGroupPromptType.REPLY
            community -> ChatGroupPromptType.COMMUNITY
            wiki -> ChatGroupPromptType.WIKI
            unRead -> ChatGroupPromptType.UNREAD
            else -> ChatGroupPromptType.NONE
        }
    }

    /**
     * 注册自定义消息附件解析器。
     */
    fun registerCustomAttachParser() {
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser(CustomAttachParser())
    }

    /**
     * IM 消息过滤器，忽略退群通知。
     */
    fun registerIMMessageFilter() {
        NIMClient.getService(MsgService::class.java).registerIMMessageFilter { message ->
            message.attachment != null && message.attachment is LeaveTeamAttachment
        }
    }

    fun isMatched(accId: String?, token: String?): Boolean =
        NIMClient.getStatus().value == 6
                && this.account == accId
                && token == this.token

    private fun isReplay(message: IMMessage): Boolean {
        val remoteExtension: Map<String, Any>? = message.remoteExtension
        if (remoteExtension != null) {
            val replayMessage = remoteExtension["replay_message"]
            if (replayMessage != null) {
                val replayBean: ReplayBean? = GsonUtils.fromJson(replayMessage as String, ReplayBean::class.java)
                if (replayBean != null) {
                    return replayBean.id == INSTANCE.account
                }
            }
        }
        return false
    }

    /**
     * 进入频道
     */
    @SuppressLint("CheckResult")
    fun jumpChat(id: String, activity: Activity, sourceType: NimEnterSourceType, isTeam: Boolean) {
        val bean = if (isTeam) {
            JumpEnterBean.createByTid(id, 0, 1, sourceType)
        } else {
            JumpEnterBean.createByGameId(NumberUtils.toInt(id), 0, 1, sourceType)
        }
        NimEnterHelper.jumpChat(activity, bean)
    }

    /**
     * 初始化 SDK 并注册监听。
     */
    fun initSDK() {
        if (sdkInitializedFlag) {
            initListener?.initSuccess()
            return
        }
        NIMClient.initSDK()
        registerCustomAttachParser()
        registerIMMessageFilter()
        registerObservers()
    }

    fun logoutIfNeed() {
        if (!mainFlag) {
            logout()
        }
    }

    /**
     * 发送登录请求
     * @param info 登录参数
     */
    private fun loginNim(info: LoginInfo) {
        try {
            NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(loginSyncObserver, true)
            NIMClient.getService(AuthService::class.java).login(info).setCallback(object : RequestCallback<LoginInfo> {

                override fun onSuccess(param: LoginInfo?) {
                    loggedIn = true
                    LogUtils.d("NimManager", "")
                    account = param?.account
                    token = param?.token
                    saveAccount(true)
                    TaskUtils.postDelayed({ UserInfoManager.getInstance().refresh() }, 500L)
                    if (mainFlag) {
                        successCallback?.onSuccess()
                    }
                }

                override fun onException(exception: Throwable?) {
                    loggedIn = false
                    LogUtils.d("NimManager", "" + exception?.printStackTrace())
                    GlobalScope.launch {
                        reconnect(BTApp.getContext(), info)
                    }
                }

                override fun onFailed(code: Int) {
                    loggedIn = false
                    LogUtils.d("NimManager", "" + code)
                    if (code == 408 || code == 415) {
                        GlobalScope.launch {
                            reconnect(BTApp.getContext(), info)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
            initSDK()
            if (AppConfig2.debugMode) {
                ToastUtil.showToast(ResExpFun.getString(R.string.string_error_login_nim))
            }
        }
    }

    /**
     * 登录。
     * @param accId 账号
     * @param token token
     */
    fun login(accId: String?, token: String?) {
        LogUtils.d("NimManager", "" + NIMClient.getStatus().value)
        if (isMatched(accId, token)) {
            account = accId
            this.token = token
            loggedIn = true
            dataSyncCompleted = true
            GroupSessionManager.getInstance().init()
            UserInfoManager.getInstance().init()
            NewAitMessageManager.loadAitMessage()
            NewAitMessageManager.init()
            registerDisturbFilter()
            successCallback?.onSuccess()
            LogUtils.d("NimManager", "")
            return
        }
        loginNim(LoginInfo(accId, token, "", 0))
    }

    /**
     * 注销
     */
    fun logout() {
        clearLoginData()
        GroupSessionManager.getInstance().clear()
        UserInfoManager.getInstance().clear()
        NewAitMessageManager.clear()
        LogUtils.d("NimManager", " nimLogout onKickOut")
        kickOutListener?.onKickOut()
        if (NIMClient.getStatus().value == 1) {
            return
        }
        LogUtils.d("NimManager", "")
        NIMClient.getService(AuthServiceObserver::class.java).observeLoginSyncDataStatus(loginSyncObserver, false)
        NIMClient.getService(AuthService::class.java).logout()
    }

    fun updateIMMessage(proxy: TeamRepository?, msg: IMMessage) {
        proxy?.updateIMMessage(msg)
    }

    /**
     * 注册监听。
     */
    fun registerObservers() {
        // sdk 主进程初始化结果
        NIMClient.getService(SdkLifecycleObserver::class.java)
            .observeMainProcessInitCompleteResult(Observer<Boolean> { result ->
                if (result == true) {
                    initListener?.initSuccess()
                    LogUtils.d("NimManager", "")
                    sdkInitializedFlag = true
                }
            }, true)
        // 在线状态变化
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOnlineStatus(Observer<StatusCode> { code ->
                if (code == StatusCode.KICKOUT) {
                    kickOutListener?.onKickOut()
                }
            }, true)
        // 其他端的登录或者注销
        NIMClient.getService(AuthServiceObserver::class.java)
            .observeOtherClients(Observer<List<OnlineClient>> { list ->
                if (list != null && list.size != 0) {
                    LogUtils.d("NimManager", "")
                    list[0].clientType
                }
            }, true)
        // 自定义通知
        NIMClient.getService(MsgServiceObserve::class.java)
            .observeCustomNotification(Observer<CustomNotification> { customNotification ->
                Log.d("NimManager", "observeIMMessage: " + customNotification.toJsonObj())
                val content: String = customNotification.content ?: return@Observer
                val sysMsgBean: SysMsgBean = SysMsgBean.parse(content)
                ClassifyEvent.getInstance().setChartRoomSystemMsgData(sysMsgBean)
                when (val data = sysMsgBean.sys_custom_data) {
                    is RecommendGameSysMsgBean -> {
                    }

                    is RedEnvelopeMsgBean -> {
                        EventBus.getDefault().post(UpdateRewardTipsEvent())
                        val notification = GlobalNotificationManager.Notification(5000L, data) { }
                        GlobalNotificationManager.show(notification)
                    }

                    is SysReplyEmojiBean -> {
                        if (data.messageId == null) {
                            return@Observer
                        }
                        if (data.replyOfMessageData == null) {
                            return@Observer
                        }
                        val replyOfEmojiUserData: ReplyOfEmojiUserList? =
                            data.replyOfMessageData?.replyOfEmojiUserData
                        if (replyOfEmojiUserData != null) {
                            val userData: UserData? = UserManager.getInstance().getUserData()
                            if (replyOfEmojiUserData.userAccId == userData?.accid) {
                                return@Observer
                            }
                        }
                        if (!mainFlag) {
                            NimEmojiReplyManager.getInstance().showReply(data.messageId!!)
                        }
                    }
                }
            }, true)
    }

    @SuppressLint("CheckResult")
    suspend fun openRedPacket(hbId: Int, pollingId: String): BaseDataModel<RecEnvelopeResultBean>? =
        suspendCancellableCoroutine { continuation ->
            if (currentTid != null) {
                val hashMap: HashMap<String, Any> = HashMap<String, Any>()
                hashMap["hbId"] = hbId
                hashMap["pollingId"] = pollingId
                hashMap["tid"] = currentTid!!
                BTApp.getInstances().getHttpServer().receiveImHb(BasePresenter.setPostParams(hashMap))
                    .subscribe({ continuation.resume(it) }, { continuation.resume(null) })
            } else {
                continuation.resume(null)
            }
        }

    fun setChattingAccount(proxy: TeamRepository?) {
        proxy?.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    /**
     * 异常掉线，尝试重新登录
     */
    private fun reconnect(context: Context, info: LoginInfo) {
        retryCountUnused++
        LogUtils.d("NimManager", "重新链接，当前次数：" + retryCountUnused + "")
        if (retryCountUnused < 5) {
            login(info.account, info.token)
        } else {
            LogUtils.d("NimManager", "" + retryCountUnused + "")
        }
    }

    /**
     * 刷新红包消息的红包状态
     */
    suspend fun refreshRedPackImMessage(message: IMMessage?, redEnvelopeBean: RedEnvelopeBean? = null) {
        if (message == null) {
            return
        }
        val attachment = message.attachment as? RedPacketAttachment ?: return
        val data = attachment.data ?: return
        if (redEnvelopeBean != null) {
            data.redEnvelopeBean = redEnvelopeBean
            updateIMMessageStatus(message)
            NimVoteHelper.getInstance().messageLiveData.postValue(message)
            return
        }
        val model = getRedPacketInfo(data)
        if (model != null && model.isSuccess()) {
            data.redEnvelopeBean = model.data
        }
        updateIMMessageStatus(message)
        NimVoteHelper.getInstance().messageLiveData.postValue(message)
    }

    fun deleteChattingHistory(message: IMMessage?) {
        if (message != null) {
            val proxy = TeamRepositoryFactory.getRepository(message.sessionType.value)
            proxy?.deleteChattingHistory(message, false)
        }
    }

    /**
     * 批量移除群成员
     *
     * @param tid      群id
     * @param accountList 移除用户
     * @param callback 回调
     */
    fun removeMembersAsync(
        proxy: TeamRepository?,
        tid: String,
        accountList: List<String>,
        callback: RequestCallback<Void>
    ) {
        if (proxy != null) {
            val invocationFuture = proxy.removeMembers(tid, accountList)
            invocationFuture?.setCallback(callback)
        }
    }

    /**
     * 提醒所有人使用
     */
    @SuppressLint("CheckResult")
    fun reportAitAll() {
        if (currentTid == null) return
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["tid"] = currentTid!!
        BTApp.getInstances().getHttpServer().reportAtAll(BasePresenter.setPostParams(hashMap))
            .subscribe({ }, { })
    }

    @SuppressLint("CheckResult")
    suspend fun reserveGame(gameId: String): ReserveRusult? =
        suspendCancellableCoroutine { continuation ->
            val hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap["gameId"] = gameId
            BTApp.getInstances().getHttpServer().getReserveGame(BasePresenter.setGetParams(hashMap))
                .subscribe({ continuation.resume(it) }, { continuation.resume(null) })
        }

    /**
     * 保存云信账号与 token
     */
    private fun saveAccount(saved: Boolean) {
        PreferencesUtils.putString(BTApp.getContext(), "nim_user_account", account)
        PreferencesUtils.putString(BTApp.getContext(), "nim_user_token", token)
        accountSaved = saved
    }

    private suspend fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void>? {
        setMessageExtension(message)
        val proxy = TeamRepositoryFactory.getRepository(message.sessionType.value)
        if (proxy != null) {
            return proxy.sendMessage(message, resend)
        }
        return null
    }

    fun sendMessage(context: Context?, message: IMMessage, callback: RequestCallback<Void>) {
        if (context != null) {
            val scope: LifecycleCoroutineScope? = LifecycleExt.getLifecycleScope(context)
            scope?.launch {
                val future = sendMessage(message, true)
                future?.setCallback(callback)
            }
        }
    }

    suspend fun sendMessage(message: IMMessage): InvocationFuture<Void>? {
        return sendMessage(message, false)
    }

    fun sendRevokeTip(proxy: TeamRepository?, message: IMMessage, scope: CoroutineScope, tid: String) {
        scope.launch {
            proxy?.updateIMMessage(message)
        }
    }

    /**
     * 游戏挂房间时的游戏信息
     * @param gameId 游戏id
     * @param gameName 游戏名称
     */
    fun setGameInfo(gameId: Int, gameName: String) {
        wikiPostData.gameId = gameId
        wikiPostData.gameName = gameName
    }

    /**
     * 设置初始化监听
     * @param initListener 初始化监听
     */
    fun setInitListener(initListener: InitListener) {
        this.initListener = initListener
    }

    /**
     * 为群会话注册免打扰过滤
     */
    internal fun registerDisturbFilter() {
        GroupSessionManager.getInstance().setDisturbFilter(object : DisturbFilter {
            override fun isDisturb(tid: String?): Boolean {
                if (tid != null) {
                    val accId = account
                    if (accId != null) {
                        return DisturbHelper.instance.isDisturbed(accId, tid)
                    }
                }
                return false
            }
        })
    }

    /**
     * 设置登录成功回调
     * @param successCallback 登录成功回调
     */
    fun setSuccessCallback(successCallback: SuccessCallback?) {
        this.successCallback = successCallback
    }

    /**
     * 设置登录被挤占监听
     * @param kickOutListener 登录被挤占监听
     */
    fun setKickOutListener(kickOutListener: KickOutListener?) {
        this.kickOutListener = kickOutListener
    }

    /**
     * 设置房间信息
     * @param roomId 房间id
     * @param roomName 房间名称
     */
    /** 当前群聊房间 id 与名称，调用方的其他叫法 */
    val roomIdValue: String get() = roomId
    val roomNameValue: String get() = roomName
    fun getCurrentRoomId(): String = roomId
    fun getCurrentRoomName(): String = roomName
    fun setCurrentRoomId(id: String?) = setRoomInfo(id ?: "", roomName)
    fun setCurrentRoomName(name: String) = setRoomInfo(roomId, name)

    /** 当前云信账号 */
    val nimAccount: String get() = account ?: ""
    val accountId: String get() = account ?: ""
    fun getUserId(): String = account ?: ""
    fun getAccId(): String = account ?: ""

    /** 当前群 id */
    val sessionId: String get() = currentTid ?: ""
    val teamId: String get() = currentTid ?: ""
    fun getTid(): String? = currentTid
    fun setTid(tid: String?) {
        currentTid = tid
    }

    val isNimLoggedIn: Boolean get() = loggedIn

    private var tempAccountLogin = false
    fun isTempAccountLogin(): Boolean = tempAccountLogin
    fun setTempAccountLogin(temp: Boolean) {
        tempAccountLogin = temp
    }

    /** 登录后的数据同步是否完成 */
    fun isDataSyncedFlag(): Boolean = dataSyncCompleted
    fun isDataSyncCompleted(): Boolean = dataSyncCompleted
    fun isDataSyncedState(): Boolean = dataSyncCompleted
    fun isDataSyncDone(): Boolean = dataSyncCompleted
    fun setSyncDone(done: Boolean) {
        dataSyncCompleted = done
    }

    fun setOnSuccessCallback(callback: SuccessCallback?) = setSuccessCallback(callback)

    fun initSdkIfNeeded() = initSDK()

    fun setRoomInfo(roomId: String, roomName: String) {
        this.roomId = roomId
        this.roomName = roomName
        wikiPostData.groupId = roomId
        wikiPostData.groupName = roomName
    }

    fun showEnterChartDialog(activity: Activity, bean: EnterChartBean? = null) {
        val url = bean?.data?.url
        val title = bean?.data?.title ?: "请完成实名认证"
        val content = bean?.data?.content ?: "我的-个人信息-实名认证"
        TaskUtils.runOnUi {
            val dialog: Dialog = NimConfirmDialog(activity, { }, title, content, "")
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }

    fun muteTeamMember(
        proxy: TeamRepository?,
        tid: String,
        account: String,
        mute: Boolean,
        callback: RequestCallback<Void>?
    ) {
        if (proxy != null) {
            val future = proxy.muteMembers(tid, arrayListOf(account), mute)
            future?.setCallback(callback)
        }
    }

    fun updateIMMessageStatus(msg: IMMessage) {
        val proxy = TeamRepositoryFactory.getRepository(msg.sessionType.value)
        proxy?.updateIMMessageStatus(msg)
    }

    /**
     * 挂起直到登录后的数据同步完成
     */
    suspend fun waitNimDataSyncCompleted() {
        suspendCancellableCoroutine<Unit> { continuation ->
            if (dataSyncCompleted) {
                Log.d("NimManager", "waitNimDataSyncCompleted: isDataSyncCompleted=true，同步已完成")
                continuation.resume(Unit)
            } else {
                waitNimDataSyncCompletedContinuation.add(continuation)
                continuation.invokeOnCancellation {
                    Log.d("NimManager", "waitNimDataSyncCompleted: 取消")
                    waitNimDataSyncCompletedContinuation.remove(continuation)
                }
            }
        }
    }


    /** 当前玩家圈所在的标签（打点用） */
    var currentTabId: String? = null

    /** 游客：未登录 App 账号，或用临时账号进的群 */
    fun isTouristMode(): Boolean = !UserUtils.isLogin() || isTempAccountLogin()

    /** 未登录时去登录，返回是否已登录 */
    fun checkLogin(activity: Activity): Boolean = UserUtils.checkLogin(activity)

    /** 发言前的实名与绑定手机检查，通过时为 true */
    fun isFlagOne(activity: Activity): Boolean = shouldShowChartRealNameTip(activity) && showRealNameDialog(activity)

    /** 不能发送（无账号、无群或不在群里）时为 true，不提示 */
    fun getEmojiFlag(sessionType: Int): Boolean =
        TextUtils.isEmpty(account) || TextUtils.isEmpty(currentTid) ||
            !GroupSessionManager.getInstance().isInGroup(sessionType, currentTid)

    fun buildTextMessage(sessionId: String, sessionType: SessionTypeEnum, text: String): IMMessage =
        createTextMessage(sessionId, sessionType, text)

    /** 发出 @所有人 的消息后上报 */
    fun notifyTyping() = reportAitAll()

    fun saveRoomInfo(roomId: String, roomName: String) = setRoomInfo(roomId, roomName)

    fun clearUnreadCount(tid: String?, sessionType: SessionTypeEnum) {
        TeamRepositoryFactory.getRepository(sessionType.value).clearUnreadCount(tid)
    }

    /** tids 中有未读消息的群：从普通群与超大群的最近会话里找 */
    suspend fun fetchUnreadTids(tids: List<String?>): List<String> {
        val unread = HashSet<String>()
        for (type in listOf(SessionTypeEnum.Team.value, SessionTypeEnum.SUPER_TEAM.value)) {
            TeamRepositoryFactory.getRepository(type).queryRecentContacts()?.forEach { contact ->
                if (contact != null && contact.unreadCount > 0) unread.add(contact.contactId)
            }
        }
        return tids.filterNotNull().filter { it in unread }
    }

    /** 离开聊天页：不再是正在聊天的会话 */
    fun removeSessionObserver(repository: TeamRepository) = setChattingAccount(repository)

    fun leaveTeam(repository: TeamRepository?, tid: String, callback: RequestCallback<Void?>) {
        val future = repository?.quitTeam(tid)
        if (future == null) {
            callback.onFailed(-1)
            return
        }
        future.setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) = callback.onSuccess(param)
            override fun onFailed(code: Int) = callback.onFailed(code)
            override fun onException(exception: Throwable?) = callback.onException(exception)
        })
    }

    fun clearHistory(repository: TeamRepository?, tid: String, sessionType: SessionTypeEnum) =
        clearChatHistory(repository, tid, sessionType)

    fun deleteMessageAsync(repository: TeamRepository?, message: IMMessage, callback: RequestCallback<Long>) =
        deleteMsgSelf(repository, message, callback)

    fun removeMembers(repository: TeamRepository?, tid: String, accounts: List<String>, callback: RequestCallback<Void>) =
        removeMembersAsync(repository, tid, accounts, callback)

    fun setMemberMute(repository: TeamRepository?, tid: String, account: String, mute: Boolean, callback: RequestCallback<Void>?) =
        muteTeamMember(repository, tid, account, mute, callback)

    fun extractImageFromExtension(extensionMap: Map<String, Any>?): String = getImageFromExtension(extensionMap)

    /** 撤回后在会话里留一条撤回提示 */
    fun onMessageRevoked(repository: TeamRepository?, message: IMMessage, scope: CoroutineScope, tid: String) =
        sendRevokeTip(repository, message, scope, tid)

    /** 点红包消息：取红包当前状态，由拆红包弹窗去拆 */
    suspend fun openRedPacketAsync(bean: RedPacketBean): BaseDataModel<RedEnvelopeBean>? = getRedPacketInfo(bean)

    suspend fun getTeamUserInfo(account: String?, tid: String?): NimUserInfo? =
        ReceiverUtil.getInstance().getUserInfo(account)

    /** 点头像：按云信账号查用户 id，打开个人主页 */
    suspend fun openUserCard(activity: Activity, message: IMMessage, userBean: MessageUserBean) {
        val hashMap = HashMap<String, Any>()
        hashMap["accid"] = message.fromAccount ?: return
        val openId = suspendCancellableCoroutine<String?> { continuation ->
            BTApp.getInstances().getHttpServer().getUserIdByAccid(BasePresenter.setPostParams(hashMap))
                .subscribe({ continuation.resume(if (it.isSuccess()) it.data else null) }, { continuation.resume(null) })
        }
        if (!openId.isNullOrEmpty() && !activity.isFinishing) {
            PersonalCenterActivity.start(activity, openId)
        }
    }

    /** 打点：会话 id 与会话类型 */
    fun getMeIdSS(): String = currentTid ?: ""
    fun getMeIdSN(): String = roomName
    fun getTypeSS(): Int = sessionType

    /** 普通群（非超大群）不能添加表情 */
    fun isGeneralMember(sessionType: Int): Boolean = sessionType != SessionTypeEnum.SUPER_TEAM.value && sessionType != SessionTypeEnum.Team.value

    /** 拆红包后刷新该红包消息的状态和最近会话 */
    fun createRecentContactRequest(message: IMMessage?) {
        if (message != null) GlobalScope.launch { refreshRedPackImMessage(message) }
        GroupSessionManager.getInstance().refresh()
    }

    fun isActivityReady(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** 添加表情前需登录 */
    fun openAddPhoto(activity: Activity): Boolean = checkLogin(activity)

    interface SuccessCallback {
        fun onSuccess()
    }

    interface KickOutListener {
        fun onKickOut()
    }

    /**
     * 登录初始化监听
     */
    interface InitListener {
        /**
         * 初始成功
         */
        fun initSuccess()
    }
}
