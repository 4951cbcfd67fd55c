// Stand-in for the NetEase IM SDK (com.netease.nimlib): message direction; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
