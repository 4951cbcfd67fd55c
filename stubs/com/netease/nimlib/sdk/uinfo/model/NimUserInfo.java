// Stand-in for the NetEase IM SDK (com.netease.nimlib): a user's profile; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.uinfo.model;

import java.util.Map;

public interface NimUserInfo {
    String getAccount();

    String getName();

    Map<String, Object> getExtensionMap();
}
