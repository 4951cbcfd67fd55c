/*
 * Adapts the NIM SDK's team service to the TeamRepository contract for ordinary teams, with the
 * session type fixed to Team. The queryTeam, queryMemberList and queryTeamList methods wrap the
 * SDK's callback futures in suspendCancellableCoroutine and resume with results converted to
 * ImTeam or TeamMemberInfo. The other methods call the SDK directly and return its
 * InvocationFuture or a converted value. Services are looked up from NIMClient on every call, so
 * no state is held between calls.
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
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NimTeamRepository : TeamRepository() {
    override val sessionType: SessionTypeEnum = SessionTypeEnum.Team

    /**
     * Resumes at once with the SDK's future, so the suspension does not wait for delivery; callers
     * must watch the returned future for the outcome.
     */
    override suspend fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void> {
        return suspendCancellableCoroutine {
            it.resume(NIMClient.getService(MsgService::class.java).sendMessage(message, resend))
        }
    }

    override suspend fun queryTeam(id: String?): ImTeam? {
        return suspendCancellableCoroutine {
            teamService().queryTeam(id)
                .setCallback(object : RequestCallbackWrapper<Team>() {
                    // The result code and exception are not inspected, so a failed query that
                    // yields a null Team resumes with null rather than throwing.
                    override fun onResult(code: Int, result: Team?, exception: Throwable?) {
                        it.resume(result?.let { ImTeam.fromTeam(it) })
                    }
                })
        }
    }

    override suspend fun queryMemberList(id: String?): List<TeamMemberInfo>? {
        return suspendCancellableCoroutine {
            teamService().queryMemberList(id)
                .setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                    // A null list from the SDK resumes with null, while an empty list resumes with
                    // an empty list, so callers can tell the two apart.
                    override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                        it.resume(result?.map { TeamMemberInfo.fromMember(it) })
                    }
                })
        }
    }

    override suspend fun queryTeamList(): List<ImTeam>? {
        return suspendCancellableCoroutine {
            teamService().queryTeamList().setCallback(object : RequestCallbackWrapper<List<Team>>() {
                override fun onResult(code: Int, result: List<Team>?, exception: Throwable?) {
                    it.resume(result?.map { ImTeam.fromTeam(it) })
                }
            })
        }
    }

    override fun muteMembers(tid: String?, accounts: List<String>, mute: Boolean): InvocationFuture<Void> {
        // Only the first account is passed to the SDK, and any later entries are ignored. An empty
        // list throws here.
        return teamService().muteTeamMember(tid, accounts[0], mute)
    }

    /**
     * Registers the account with MsgService under the Team session type.
     */
    override fun setChattingAccount(account: String?) {
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, SessionTypeEnum.Team)
    }

    /**
     * Fetched anew each time rather than cached in a field.
     */
    fun teamService(): TeamService {
        return NIMClient.getService(TeamService::class.java)
    }

    /**
     * Answers directly with no callback; a null SDK list gives null, and each member is converted
     * one by one.
     */
    override fun queryMutedTeamMembers(tid: String?): List<TeamMemberInfo?>? {
        return teamService().queryMutedTeamMembers(tid)?.map { TeamMemberInfo.fromMember(it) }
    }

    /**
     * Returns null whenever the SDK returns null; otherwise the team is converted.
     */
    override fun queryTeamBlock(tid: String?): ImTeam? {
        return teamService().queryTeamBlock(tid)?.let { ImTeam.fromTeam(it) }
    }

    override fun queryTeamMemberBlock(tid: String?, account: String?): TeamMemberInfo? {
        return teamService().queryTeamMemberBlock(tid, account)?.let { TeamMemberInfo.fromMember(it) }
    }

    /**
     * This and the next two methods return the SDK's futures unchanged.
     */
    override fun quitTeam(tid: String?): InvocationFuture<Void>? {
        return teamService().quitTeam(tid)
    }

    override fun removeMembers(tid: String?, members: List<String>): InvocationFuture<Void>? {
        return teamService().removeMembers(tid, members)
    }

    override fun updateMyTeamNick(tid: String?, nick: String?): InvocationFuture<Void>? {
        return teamService().updateMyTeamNick(tid, nick)
    }

}
