// Stand-in for the NetEase IM SDK (com.netease.nimlib): a super team; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.superteam;

public interface SuperTeam {
    String getId();

    String getName();

    String getIcon();

    int getMemberCount();

    boolean isMyTeam();
}
