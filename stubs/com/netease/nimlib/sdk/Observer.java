// Stand-in for the NetEase IM SDK (com.netease.nimlib): event observer; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T event);
}
