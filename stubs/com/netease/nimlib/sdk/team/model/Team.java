// Stand-in for the NetEase IM SDK (com.netease.nimlib): a team; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.team.model;

public interface Team {
    String getId();

    String getName();

    String getIcon();

    int getMemberCount();

    boolean isMyTeam();
}
