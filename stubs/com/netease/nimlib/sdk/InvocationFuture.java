// Stand-in for the NetEase IM SDK (com.netease.nimlib): pending request; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
