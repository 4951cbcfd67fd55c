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
    override suspend fun sendMessage2(msg: IMMessage, resend: Boolean): InvocationFuture<Void> {
        return suspendCancellableCoroutine {
            // Resumes at once with the SDK future, so this returns before the send finishes.
            // Delivery status has to be read from the returned future.
            it.resume(NIMClient.getService(MsgService::class.java).sendMessage(msg, resend))
        }
    }

    override suspend fun queryTeam2(teamId: String?): ImTeam? {
        return suspendCancellableCoroutine {
            teamService().queryTeam(teamId)
                .setCallback(object : RequestCallbackWrapper<Team>() {
                    // The result code and exception are ignored. A null result resumes with null,
                    // so callers cannot tell a failed query from a missing team. If the coroutine
                    // was already cancelled, this resume is silently dropped.
                    override fun onResult(code: Int, result: Team?, exception: Throwable?) {
                        it.resume(result?.let { ImTeam.fromTeam(it) })
                    }
                })
        }
    }

    override suspend fun queryMemberList(teamId: String?): List<TeamMemberInfo?>? {
        return suspendCancellableCoroutine {
            teamService().queryMemberList(teamId)
                .setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                    // A null list resumes with null, not an empty list. Each member is mapped one
                    // to one.
                    override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                        it.resume(result?.map { TeamMemberInfo.fromMember(it) })
                    }
                })
        }
    }

    override suspend fun queryTeamList2(): List<ImTeam?>? {
        return suspendCancellableCoroutine {
            teamService().queryTeamList().setCallback(object : RequestCallbackWrapper<List<Team>>() {
                override fun onResult(code: Int, result: List<Team>?, exception: Throwable?) {
                    it.resume(result?.map { ImTeam.fromTeam(it) })
                }
            })
        }
    }

    override fun muteTeamMember2(teamId: String?, account: ArrayList<String?>?, mute: Boolean): InvocationFuture<Void> {
        // Only the first account is passed to the SDK, and any later entries are ignored. An empty
        // list throws here, and a null list passes a null account.
        return teamService().muteTeamMember(teamId, account?.get(0), mute)
    }

    override fun setChattingAccount(account: String?) {
        NIMClient.getService(MsgService::class.java).setChattingAccount(account, SessionTypeEnum.Team)
    }

    fun teamService(): TeamService {
        return NIMClient.getService(TeamService::class.java)
    }

    override fun queryMutedTeamMembers(teamId: String?): List<TeamMemberInfo?>? {
        // This runs synchronously without suspending. A null result from the service stays null.
        return teamService().queryMutedTeamMembers(teamId)?.map { TeamMemberInfo.fromMember(it) }
    }

    override fun queryTeamBlock(teamId: String?): ImTeam? {
        return teamService().queryTeamBlock(teamId)?.let { ImTeam.fromTeam(it) }
    }

    override fun queryTeamMemberBlock(teamId: String?, account: String?): TeamMemberInfo? {
        return teamService().queryTeamMemberBlock(teamId, account)?.let { TeamMemberInfo.fromMember(it) }
    }

    override fun quitTeam(teamId: String?): InvocationFuture<Void?>? {
        return teamService().quitTeam(teamId)
    }

    override fun removeMembers(teamId: String?, members: MutableList<String?>): InvocationFuture<Void?>? {
        return teamService().removeMembers(teamId, members)
    }

    override fun updateMyTeamNick(teamId: String?, nick: String?): InvocationFuture<Void?>? {
        return teamService().updateMyTeamNick(teamId, nick)
    }

}
