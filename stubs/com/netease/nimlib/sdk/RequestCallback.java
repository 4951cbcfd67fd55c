// Stand-in for the NetEase IM SDK (com.netease.nimlib): request result callback; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
