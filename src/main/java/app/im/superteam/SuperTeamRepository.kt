/*
 * Adapts the NIM super-team service to the TeamRepository contract, so callers get ImTeam and
 * TeamMemberInfo values instead of SDK super-team types. Asynchronous queries become suspend
 * functions: each one starts an SDK request and passes its continuation to a private callback,
 * which converts the result and resumes the coroutine. The blocking queries and the mutations call
 * the service directly and return its value or future. The service is looked up from NIMClient on
 * every call, so the class keeps no state between calls.
 */
package app.im.superteam

import com.dalsalor.yiyuan.nim.group.ImTeam
import com.dalsalor.yiyuan.nim.group.TeamMemberInfo
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.superteam.SuperTeam
import com.netease.nimlib.sdk.superteam.SuperTeamMember
import com.netease.nimlib.sdk.superteam.SuperTeamService
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class SuperTeamRepository : TeamRepository() {
    override val sessionType: SessionTypeEnum = SessionTypeEnum.SUPER_TEAM

    /**
     * The continuation is resumed at once with the SDK future, so the caller still has to wait on
     * or listen to that future to learn whether the send succeeded.
     */
    override suspend fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void> {
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(getSuperTeamService().sendMessage(message, resend))
        }
    }

    /**
     * The result code and exception are not checked, so a request that returns no team resumes
     * with null instead of throwing.
     */
    override suspend fun queryTeam(id: String?): ImTeam? {
        return suspendCancellableCoroutine { continuation ->
            getSuperTeamService().queryTeam(id).setCallback(TeamCallback(continuation))
        }
    }

    override suspend fun queryMemberList(id: String?): List<TeamMemberInfo>? {
        return suspendCancellableCoroutine { continuation ->
            getSuperTeamService().queryMemberList(id)
                .setCallback(MembersCallback(continuation))
        }
    }

    override suspend fun queryTeamList(): List<ImTeam>? {
        return suspendCancellableCoroutine { continuation ->
            getSuperTeamService().queryTeamList().setCallback(TeamListCallback(continuation))
        }
    }

    override fun muteMembers(
        tid: String?,
        accounts: List<String>,
        mute: Boolean
    ): InvocationFuture<Void>? {
        return getSuperTeamService().muteTeamMembers(tid, accounts, mute)
    }

    override fun setChattingAccount(account: String?) {
        val service =
            NIMClient.getService(MsgService::class.java)
        // The session type is fixed to SUPER_TEAM, which matches sessionType above.
        service.setChattingAccount(account, SessionTypeEnum.SUPER_TEAM)
    }

    // 移除用户
    override fun removeMembers(tid: String?, members: List<String>): InvocationFuture<Void>? {
        return getSuperTeamService().removeMembers(tid, members)
    }

    // 获取超大群禁言人员
    override fun queryMutedTeamMembers(tid: String?): List<TeamMemberInfo?>? {
        val list =
            getSuperTeamService().queryMutedTeamMembers(tid)

        // A null list from the SDK stays null, and each muted member is converted one by one.
        return list?.map { TeamMemberInfo.fromSuperTeamMember(it) }
    }

    override fun updateMyTeamNick(tid: String?, nick: String?): InvocationFuture<Void>? {
        return getSuperTeamService().updateMyTeamNick(tid, nick)
    }

    override fun quitTeam(tid: String?): InvocationFuture<Void>? {
        return getSuperTeamService().quitTeam(tid)
    }

    override fun queryTeamBlock(tid: String?): ImTeam? {
        val team = getSuperTeamService().queryTeamBlock(tid)

        // This is a blocking lookup, and a team that cannot be found maps to null.
        return team?.let { ImTeam.fromSuperTeam(it) }
    }

    override fun queryTeamMemberBlock(tid: String?, account: String?): TeamMemberInfo? {

        val member = getSuperTeamService().queryTeamMemberBlock(tid, account)

        return member?.let { TeamMemberInfo.fromSuperTeamMember(it) }
    }

    /**
     * NIMClient.getService is called on each use instead of caching the service in a field.
     */
    fun getSuperTeamService(): SuperTeamService {
        return (NIMClient.getService(SuperTeamService::class.java))
    }

    private class TeamListCallback internal constructor(private val continuation: CancellableContinuation<List<ImTeam>?>) :
        RequestCallbackWrapper<List<SuperTeam>>() {
        /**
         * The code and exception are ignored, so a null team list resumes as null, and the caller
         * cannot tell a failure from having no data.
         */
        override fun onResult(code: Int, teams: List<SuperTeam>?, exception: Throwable?) {
            continuation.resume(teams?.map { ImTeam.fromSuperTeam(it) })
        }
    }

    private class TeamCallback internal constructor(private val continuation: CancellableContinuation<ImTeam?>) :
        RequestCallbackWrapper<SuperTeam>() {
        override fun onResult(code: Int, superTeam: SuperTeam?, exception: Throwable?) {
            if (superTeam != null) {
                continuation.resume(ImTeam.fromSuperTeam(superTeam))
            } else {
                continuation.resume(null)
            }
        }
    }

    private class MembersCallback(private val continuation: CancellableContinuation<List<TeamMemberInfo>?>) :
        RequestCallbackWrapper<List<SuperTeamMember>>() {
        override fun onResult(code: Int, superMembers: List<SuperTeamMember>?, exception: Throwable?) {
            // As with the team list, a null member list resumes as null without regard to the
            // result code.
            continuation.resume(superMembers?.map { TeamMemberInfo.fromSuperTeamMember(it) })
        }
    }
}
