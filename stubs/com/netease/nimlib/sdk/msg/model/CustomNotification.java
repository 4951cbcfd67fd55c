// Stand-in for the NetEase IM SDK (com.netease.nimlib): custom system notification; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.model;

import org.json.JSONObject;

public interface CustomNotification {
    String getContent();

    JSONObject toJsonObj();
}
