// Stand-in for the NetEase IM SDK (com.netease.nimlib): sign-in service; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
