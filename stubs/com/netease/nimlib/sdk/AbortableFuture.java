// Stand-in for the NetEase IM SDK (com.netease.nimlib): pending request that can be aborted; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
