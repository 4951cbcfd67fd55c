// Stand-in for the NetEase IM SDK (com.netease.nimlib): request result callback; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
