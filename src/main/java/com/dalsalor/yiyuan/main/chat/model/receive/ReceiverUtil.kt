/*
 * A process-wide singleton for group chat message rules. It holds observers for sent messages, a
 * window of recent messages, a group list shared with a page, and the set of message uuids that
 * get a time label. Pages register a SendMessageCallback. saveMessage marks the sender as having
 * spoken in that session in SpUtils2 and then fans the message out to every observer. The
 * remaining methods are per-message predicates and thin wrappers over TeamRepository,
 * TeamRepositoryFactory and the NIM UserService.
 */
package com.dalsalor.yiyuan.main.chat.model.receive

import android.app.Activity
import app.im.superteam.TeamRepository
import app.im.superteam.TeamRepositoryFactory
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.main.chat.activity.EmojiImgDetailActivity
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.SpUtils2
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 群聊收消息的公共规则：哪些消息显示、被删除的消息、禁言/管理员判断、历史消息查询、已发送消息的分发
 */
class ReceiverUtil private constructor() {

    /** 发出一条消息后回调（发送成功后由 saveMessage 分发） */
    open class SendMessageCallback {
        /**
         * Open with an empty default, so subclasses override only what they need.
         */
        open fun onSendMessage(message: IMMessage) {}
    }

    interface UserInfoCallback {
        fun onSuccess(userInfo: NimUserInfo)
        fun onFailure()
    }

    /**
     * Filled through observeMessage; each callback appears at most once.
     */
    private val sendObservers = ArrayList<SendMessageCallback>()

    /** 最近的消息（当前会话），用于显示表情回复 */
    private val recentMessages = ArrayList<IMMessage>()

    /** 我的群列表（我的群页面设置），与页面共用同一个列表 */
    var groupList: List<GroupItemBean> = ArrayList()

    /**
     * Only the recent window is cleared; observers, time tags and groupList are kept.
     */
    fun clear() {
        recentMessages.clear()
    }

    fun observeMessage(callback: SendMessageCallback, open: Boolean) {
        if (open) {
            if (!sendObservers.contains(callback)) sendObservers.add(callback)
        } else {
            sendObservers.remove(callback)
        }
    }

    /** 记录已在该群发过言，并通知页面把消息加入列表 */
    fun saveMessage(message: IMMessage) {
        // The flag is keyed by session type, session id and sender; for example, type 1, id 123
        // and sender abc give key_nim_sent_1_123_abc. A null type becomes 0, and a null id appears
        // as the text null.
        SpUtils2.put(sentKey(message.sessionType?.value ?: 0, message.sessionId, message.fromAccount), true)
        // Iterates over a copy so that a callback may unregister itself during dispatch.
        ArrayList(sendObservers).forEach { it.onSendMessage(message) }
    }

    fun hasSentMessage(sessionType: Int, tid: String?, account: String?): Boolean =
        SpUtils2.getBoolean(sentKey(sessionType, tid, account), false)

    private fun sentKey(sessionType: Int, tid: String?, account: String?) = "key_nim_sent_${sessionType}_${tid}_$account"

    /**
     * Anything not outgoing, including a null direction, counts as received.
     */
    fun isReceiverMessage(message: IMMessage): Boolean = message.direct != MsgDirectionEnum.Out

    /** 通知消息只显示有附件的，其余类型都显示 */
    fun isDisplayable(message: IMMessage): Boolean =
        message.msgType != MsgTypeEnum.notification || message.attachment != null

    /** 首屏也保留的通知：成员退群 */
    fun isSpecialMessage(message: IMMessage): Boolean =
        message.msgType == MsgTypeEnum.notification && message.attachment is LeaveTeamAttachment

    /** 已删除（本地删除列表或 SDK 标记删除）的消息不显示 */
    fun shouldRemove(message: IMMessage, accId: String?, deletedIds: List<String>): Boolean {
        if (message.isDeleted) return true
        // deletedIds may hold either form of id, matching MessageIdHelper, which yields the server
        // id or the uuid.
        if (deletedIds.contains(message.uuid) || deletedIds.contains(message.serverId.toString())) return true
        // 自己退群的通知不显示
        return message.attachment is LeaveTeamAttachment && message.fromAccount == accId
    }

    /** 自己被移出群时关闭聊天页 */
    fun handleMessage(activity: Activity, message: IMMessage) {
        // True only for a kick notice whose targets include the logged-in account; any other
        // attachment gives false.
        val kicked = (message.attachment as? MemberChangeAttachment)?.let {
            (it.type == NotificationType.KickMember || it.type == NotificationType.SUPER_TEAM_KICK) &&
                it.targets?.contains(NIMClient.getCurrentAccount()) == true
        } == true
        // An outgoing leave notice closes the page too, not only a kick.
        if ((message.attachment is LeaveTeamAttachment && message.direct == MsgDirectionEnum.Out) || kicked) {
            activity.finish()
        }
    }

    fun updateRecent(list: List<IMMessage>) {
        recentMessages.clear()
        // Keeps only the last 100 entries of the list; a list of 130 keeps entries 31 to 130.
        recentMessages.addAll(list.takeLast(MAX_RECENT))
    }

    /** 相邻两条消息间隔超过 5 分钟时显示时间，结果记在 timeTags 里 */
    fun updateTimeTags(items: List<IMMessage>) {
        timeTags.clear()
        // last starts at 0, so the first message always gets a label. Later messages get one only
        // when they come more than 5 minutes after the previous one: messages at 10:00, 10:04 and
        // 10:10 label 10:00 and 10:10.
        var last = 0L
        for (message in items) {
            if (message.time - last > TIME_GAP) timeTags.add(message.uuid)
            last = message.time
        }
    }

    /**
     * Reflects only the list most recently passed to updateTimeTags.
     */
    fun needShowTime(message: IMMessage): Boolean = timeTags.contains(message.uuid)

    /**
     * Declared after its users but initialised when the instance is built, before any method can
     * run.
     */
    private val timeTags = HashSet<String?>()

    /** 新消息到达后，刷新成员变化 */
    fun onMessagesReceived(list: List<IMMessage>, adapter: MessageAdapter) {
        // Only leave notices trigger a refresh; other member changes do not.
        if (list.any { it.attachment is LeaveTeamAttachment }) adapter.notifyMemberChanged()
    }

    /** 点表情包消息打开它的大图（发送者与表情）；点表情回复：定位到被回复的消息 */
    fun showEmoji(message: IMMessage, items: List<IMMessage>, adapter: MessageAdapter) {
        val emoji = (message.attachment as? EmojiImgAttachment)?.data
        val activity = ActivityHolder.currentActivity
        // The detail page opens only for emoji image messages when a current activity exists;
        // otherwise the code falls through to the row refresh.
        if (emoji != null && activity != null) return EmojiImgDetailActivity.start(activity, message.fromAccount, emoji)
        val index = items.indexOfFirst { it.isTheSame(message) }
        // The adapter position is the list index plus one, so index 3 refreshes row 4; a message
        // not in items refreshes nothing.
        if (index >= 0) adapter.notifyItemChanged(index + 1)
    }

    fun pullHistory(repository: TeamRepository?, limit: Int, anchor: IMMessage?, callback: RequestCallbackWrapper<List<IMMessage>>) {
        // With a missing repository or anchor the method returns early and the callback is never
        // invoked.
        if (repository == null || anchor == null) return
        // Fetches toward older messages from anchor, with end time 0 and the given limit,
        // restricted to HISTORY_TYPES.
        repository.pullMessageHistoryExType(anchor, 0L, limit, QueryDirectionEnum.QUERY_OLD, HISTORY_TYPES)
            .setCallback(callback)
    }

    fun queryHistory(repository: TeamRepository?, anchor: IMMessage?, toTime: Long, limit: Int, callback: RequestCallbackWrapper<List<IMMessage>>) {
        if (repository == null || anchor == null) return
        // Uses the same types as pullHistory, searched toward older messages down to toTime.
        repository.queryHistory(HISTORY_TYPES.toList(), anchor, toTime, QueryDirectionEnum.QUERY_OLD, limit, true)
            .setCallback(callback)
    }

    fun getTeamMember(tid: String, account: String, sessionType: Int): TeamMemberInfo? =
        TeamRepositoryFactory.getRepository(sessionType).queryTeamMemberBlock(tid, account)

    /**
     * Resolves the repository from sessionType; isMuted below takes a repository directly and
     * returns false when it is null.
     */
    fun isMute(sessionType: Int, tid: String, account: String): Boolean =
        getTeamMember(tid, account, sessionType)?.isMute == true

    fun isMuted(repository: TeamRepository?, tid: String, account: String?): Boolean =
        repository?.queryTeamMemberBlock(tid, account)?.isMute == true

    /** 全员禁言：群里除群主和管理员外的成员都在禁言列表里 */
    fun isAllMute(tid: String, sessionType: Int): Boolean {
        val muted = TeamRepositoryFactory.getRepository(sessionType).queryMutedTeamMembers(tid) ?: return false
        // Needs a non-null, non-empty list, every entry muted, and at least the member count minus
        // one entries; for example, 10 members need 9 muted. An unknown member count makes the
        // bound Int.MAX_VALUE - 1, so the result is false.
        return muted.isNotEmpty() && muted.all { it?.isMute == true } &&
            muted.size >= (TeamRepositoryFactory.getRepository(sessionType).queryTeamBlock(tid)?.memberCount ?: Int.MAX_VALUE) - 1
    }

    fun isManager(tid: String, account: String, sessionType: Int): Boolean {
        val type = getTeamMember(tid, account, sessionType)?.memberType
        // A member that cannot be found has a null type and counts as not a manager.
        return type == TeamMemberType.Owner || type == TeamMemberType.Manager
    }

    private fun userService() = NIMClient.getService(UserService::class.java)

    fun getUserInfo(account: String?, callback: UserInfoCallback) {
        if (account.isNullOrEmpty()) {
            callback.onFailure()
            return
        }
        // The local cache is checked first; the network fetch runs only when the cache has no
        // profile.
        userService().getUserInfo(account)?.let {
            callback.onSuccess(it)
            return
        }
        userService().fetchUserInfo(listOf(account)).setCallback(object : RequestCallback<List<NimUserInfo>> {
            override fun onSuccess(param: List<NimUserInfo>?) {
                // A null or empty result reports failure; only the first profile is used.
                param?.firstOrNull()?.let { callback.onSuccess(it) } ?: callback.onFailure()
            }

            override fun onFailed(code: Int) = callback.onFailure()

            override fun onException(exception: Throwable?) = callback.onFailure()
        })
    }

    /**
     * Suspends until the callback version answers, and failures resume with null. The isActive
     * check avoids resuming a continuation that was already cancelled.
     */
    suspend fun getUserInfo(account: String?): NimUserInfo? = suspendCancellableCoroutine { continuation ->
        getUserInfo(account, object : UserInfoCallback {
            override fun onSuccess(userInfo: NimUserInfo) {
                if (continuation.isActive) continuation.resume(userInfo)
            }

            override fun onFailure() {
                if (continuation.isActive) continuation.resume(null)
            }
        })
    }

    /**
     * An extra access point that returns the same singleton.
     */
    object holder {
        @JvmStatic
        fun getInstance(): ReceiverUtil = INSTANCE
    }

    companion object {
        private const val MAX_RECENT = 100
        private const val TIME_GAP = 5 * 60 * 1000L
        /**
         * The message types fetched by both history queries.
         */
        private val HISTORY_TYPES = arrayOf(
            MsgTypeEnum.text, MsgTypeEnum.image, MsgTypeEnum.tip, MsgTypeEnum.notification, MsgTypeEnum.custom
        )
        private val INSTANCE by lazy { ReceiverUtil() }

        @JvmStatic
        fun getInstance(): ReceiverUtil = INSTANCE

        /**
         * The Java getter is renamed so it does not clash with getInstance().
         */
        @get:JvmName("instanceValue")
        val instance: ReceiverUtil get() = INSTANCE

        val receiver: ReceiverUtil get() = INSTANCE
    }
}
