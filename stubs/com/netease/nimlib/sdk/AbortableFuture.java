// Stand-in for the NetEase IM SDK (com.netease.nimlib): pending request that can be aborted; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
