// Stand-in for the NetEase IM SDK (com.netease.nimlib): filter of incoming messages; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.model;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
