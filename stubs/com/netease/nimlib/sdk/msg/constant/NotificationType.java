// Stand-in for the NetEase IM SDK (com.netease.nimlib): type of a team notification; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.constant;

public enum NotificationType {
    KickMember, SUPER_TEAM_KICK
}
