// Stand-in for the NetEase IM SDK (com.netease.nimlib): another signed-in client of the account; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.auth;

public interface OnlineClient {
    int getClientType();
}
