// Stand-in for the NetEase IM SDK (com.netease.nimlib): notice of a withdrawn message; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.model;

public interface RevokeMsgNotification {
    IMMessage getMessage();
}
