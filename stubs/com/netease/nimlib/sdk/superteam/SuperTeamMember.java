// Stand-in for the NetEase IM SDK (com.netease.nimlib): a super team member; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.superteam;

import com.netease.nimlib.sdk.team.constant.TeamMemberType;

public interface SuperTeamMember {
    String getTid();

    String getAccount();

    TeamMemberType getType();

    String getTeamNick();

    boolean isMute();

    boolean isInTeam();

    long getJoinTime();
}
