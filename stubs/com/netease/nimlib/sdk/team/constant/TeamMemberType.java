// Stand-in for the NetEase IM SDK (com.netease.nimlib): team member role; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager, Apply
}
