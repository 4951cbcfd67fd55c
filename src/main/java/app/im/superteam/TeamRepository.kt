/*
 * Base for group-chat repositories. Subclasses supply sessionType and the team and member
 * operations, while each concrete message method here fetches MsgService or MsgServiceObserve from
 * NIMClient on every call and forwards to it. clearUnreadCount is the only one that fills in this
 * repository's session type itself. TeamRepositoryFactory maps an integer session type to the enum
 * and to a new repository instance.
 */
package app.im.superteam

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 群会话的 IM 操作：群相关的由普通群（NimTeamRepository）与超大群（SuperTeamRepository）各自实现，
 * 消息相关的两者共用 MsgService
 */
abstract class TeamRepository {

    /**
     * Read by clearUnreadCount, so it decides which kind of team the unread reset targets.
     */
    abstract val sessionType: SessionTypeEnum

    abstract suspend fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void>?

    abstract suspend fun queryTeam(id: String?): ImTeam?

    abstract suspend fun queryMemberList(id: String?): List<TeamMemberInfo>?

    abstract suspend fun queryTeamList(): List<ImTeam>?

    abstract fun muteMembers(tid: String?, accounts: List<String>, mute: Boolean): InvocationFuture<Void>?

    abstract fun setChattingAccount(account: String?)

    abstract fun removeMembers(tid: String?, members: List<String>): InvocationFuture<Void>?

    abstract fun queryMutedTeamMembers(tid: String?): List<TeamMemberInfo?>?

    abstract fun updateMyTeamNick(tid: String?, nick: String?): InvocationFuture<Void>?

    abstract fun quitTeam(tid: String?): InvocationFuture<Void>?

    abstract fun queryTeamBlock(tid: String?): ImTeam?

    abstract fun queryTeamMemberBlock(tid: String?, account: String?): TeamMemberInfo?

    private fun msgService(): MsgService = NIMClient.getService(MsgService::class.java)

    /**
     * This overload takes the type explicitly and ignores sessionType; it is separate from the
     * abstract one-argument setChattingAccount.
     */
    fun setChattingAccount(account: String?, type: SessionTypeEnum) {
        msgService().setChattingAccount(account, type)
    }

    /**
     * Both observe methods pass open through unchanged to MsgServiceObserve and keep no reference
     * to the observer here.
     */
    fun observeReceiveMessage(observer: Observer<List<IMMessage>>, open: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(observer, open)
    }

    fun observeRevokeMessage(observer: Observer<RevokeMsgNotification>, open: Boolean) {
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(observer, open)
    }

    /**
     * 最近会话，查询失败时为 null
     */
    suspend fun queryRecentContacts(): List<RecentContact?>? {
        // onResult runs for success and failure alike and resumes with result whatever the code,
        // so a failure appears only as null. Cancelling the coroutine does not stop the SDK query,
        // and its later resume is then ignored.
        return suspendCancellableCoroutine { continuation ->
            msgService().queryRecentContacts()
                .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                    override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                        continuation.resume(result)
                    }
                })
        }
    }

    fun clearUnreadCount(tid: String?) {
        msgService().clearUnreadCount(tid, sessionType)
    }

    fun queryHistory(
        types: List<MsgTypeEnum>,
        anchor: IMMessage,
        toTime: Long,
        direction: QueryDirectionEnum,
        limit: Int,
        persist: Boolean
    ): InvocationFuture<List<IMMessage>> {
        // Same SDK call as pullMessageHistoryExType below, but it takes types as a list, reorders
        // the arguments into the SDK's order with limit before direction, and passes persist.
        return msgService().pullMessageHistoryExType(anchor, toTime, limit, direction, types.toTypedArray(), persist)
    }

    /**
     * Uses the SDK overload without the persist flag.
     */
    fun pullMessageHistoryExType(
        anchor: IMMessage,
        toTime: Long,
        limit: Int,
        direction: QueryDirectionEnum,
        types: Array<MsgTypeEnum>
    ): InvocationFuture<List<IMMessage>> = msgService().pullMessageHistoryExType(anchor, toTime, limit, direction, types)

    fun clearServerHistory(sessionId: String, type: SessionTypeEnum, sync: Boolean, ext: String) {
        msgService().clearServerHistory(sessionId, type, sync, ext)
    }

    fun clearChattingHistory(sessionId: String, type: SessionTypeEnum, ignore: Boolean) {
        msgService().clearChattingHistory(sessionId, type, ignore)
    }

    fun deleteMsgSelf(message: IMMessage, ext: String): InvocationFuture<Long>? = msgService().deleteMsgSelf(message, ext)

    fun deleteChattingHistory(message: IMMessage, ignore: Boolean) {
        msgService().deleteChattingHistory(message, ignore)
    }

    fun queryMessageListByUuidBlock(uuids: List<String>): List<IMMessage>? = msgService().queryMessageListByUuidBlock(uuids)

    fun updateIMMessage(message: IMMessage) {
        msgService().updateIMMessage(message)
    }

    fun updateIMMessageStatus(message: IMMessage) {
        msgService().updateIMMessageStatus(message)
    }
}

/**
 * 按会话类型取群仓库：超大群用 SuperTeamRepository，其余群用 NimTeamRepository
 */
object TeamRepositoryFactory {

    /**
     * Only SUPER_TEAM's integer value maps to SUPER_TEAM; every other value, including non-team
     * session types, becomes Team.
     */
    @JvmStatic
    fun getSessionType(sessionType: Int): SessionTypeEnum =
        if (sessionType == SessionTypeEnum.SUPER_TEAM.value) SessionTypeEnum.SUPER_TEAM else SessionTypeEnum.Team

    /**
     * Uses the same test as getSessionType, and each call builds a new repository, so callers
     * share no state through it.
     */
    @JvmStatic
    fun getRepository(sessionType: Int): TeamRepository =
        if (sessionType == SessionTypeEnum.SUPER_TEAM.value) SuperTeamRepository() else NimTeamRepository()
}
