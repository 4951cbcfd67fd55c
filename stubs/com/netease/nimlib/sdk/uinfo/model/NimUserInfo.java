// Stand-in for the NetEase IM SDK (com.netease.nimlib): a user's profile; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.uinfo.model;

import java.util.Map;

public interface NimUserInfo {
    String getAccount();

    String getName();

    Map<String, Object> getExtensionMap();
}
