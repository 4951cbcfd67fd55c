// Stand-in for the NetEase IM SDK (com.netease.nimlib): login account and token; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private final String authProvider;
    private final int authType;

    public LoginInfo(String account, String token, String authProvider, int authType) {
        this.account = account;
        this.token = token;
        this.authProvider = authProvider;
        this.authType = authType;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
