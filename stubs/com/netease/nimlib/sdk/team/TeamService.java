// Stand-in for the NetEase IM SDK (com.netease.nimlib): team service; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.List;

/**
 * Declares only a subset of the SDK's TeamService, so any other team call will not compile against
 * this stub.
 */
public interface TeamService {
    InvocationFuture<Team> queryTeam(String teamId);

    InvocationFuture<List<TeamMember>> queryMemberList(String teamId);

    InvocationFuture<List<Team>> queryTeamList();

    InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute);

    List<TeamMember> queryMutedTeamMembers(String teamId);

    Team queryTeamBlock(String teamId);

    TeamMember queryTeamMemberBlock(String teamId, String account);

    InvocationFuture<Void> quitTeam(String teamId);

    InvocationFuture<Void> removeMembers(String teamId, List<String> members);

    InvocationFuture<Void> updateMyTeamNick(String teamId, String nick);
}
