// Stand-in for the NetEase IM SDK (com.netease.nimlib): event observer; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
