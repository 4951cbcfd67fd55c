// Stand-in for the NetEase IM SDK (com.netease.nimlib): a team member; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.team.model;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public interface TeamMember {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    boolean isMute();

    boolean isInTeam();

    long getJoinTime();
}
