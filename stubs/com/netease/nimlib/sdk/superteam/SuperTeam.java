// Stand-in for the NetEase IM SDK (com.netease.nimlib): a super team; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.superteam;

public interface SuperTeam {
    String getId();

    String getName();

    String getIcon();

    int getMemberCount();

    boolean isMyTeam();
}
