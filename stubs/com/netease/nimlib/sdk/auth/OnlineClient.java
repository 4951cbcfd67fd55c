// Stand-in for the NetEase IM SDK (com.netease.nimlib): another signed-in client of the account; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.auth;

public interface OnlineClient {
    int getClientType();
}
