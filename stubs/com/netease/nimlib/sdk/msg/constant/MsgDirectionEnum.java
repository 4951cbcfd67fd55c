// Stand-in for the NetEase IM SDK (com.netease.nimlib): message direction; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
