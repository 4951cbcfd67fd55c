// Stand-in for the NetEase IM SDK (com.netease.nimlib): team member role; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager, Apply
}
