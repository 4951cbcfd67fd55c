// Stand-in for the NetEase IM SDK (com.netease.nimlib): filter of incoming messages; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.msg.model;

public interface IMMessageFilter {
    boolean shouldIgnore(IMMessage message);
}
