// Stand-in for the NetEase IM SDK (com.netease.nimlib): a team; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.team.model;

public interface Team {
    String getId();

    String getName();

    String getIcon();

    int getMemberCount();

    boolean isMyTeam();
}
