// Stand-in for the NetEase IM SDK (com.netease.nimlib): pending request; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
