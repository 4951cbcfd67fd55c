// Stand-in for the NetEase IM SDK (com.netease.nimlib): message kind; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1), text(0), image(1), notification(5), tip(10), custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
