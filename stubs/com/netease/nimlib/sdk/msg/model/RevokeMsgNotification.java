// Stand-in for the NetEase IM SDK (com.netease.nimlib): notice of a withdrawn message; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.msg.model;

public interface RevokeMsgNotification {
    IMMessage getMessage();
}
