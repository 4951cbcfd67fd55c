// Stand-in for the NetEase IM SDK (com.netease.nimlib): custom system notification; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.msg.model;

import org.json.JSONObject;

public interface CustomNotification {
    String getContent();

    JSONObject toJsonObj();
}
