// Stand-in for the NetEase IM SDK (com.netease.nimlib): super team service; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Covers only part of the SDK's SuperTeamService; calls the library offers beyond these cannot be
 * made against this stub.
 */
public interface SuperTeamService {
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<SuperTeam> queryTeam(String teamId);

    InvocationFuture<List<SuperTeamMember>> queryMemberList(String teamId);

    InvocationFuture<List<SuperTeam>> queryTeamList();

    InvocationFuture<Void> muteTeamMembers(String teamId, List<String> accounts, boolean mute);

    List<SuperTeamMember> queryMutedTeamMembers(String teamId);

    SuperTeam queryTeamBlock(String teamId);

    SuperTeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<Void> quitTeam(String teamId);

    InvocationFuture<Void> removeMembers(String teamId, List<String> members);

    InvocationFuture<Void> updateMyTeamNick(String teamId, String nick);
}
