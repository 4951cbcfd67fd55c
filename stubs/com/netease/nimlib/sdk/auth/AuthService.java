// Stand-in for the NetEase IM SDK (com.netease.nimlib): sign-in service; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
