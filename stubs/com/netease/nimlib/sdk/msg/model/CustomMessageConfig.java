// Stand-in for the NetEase IM SDK (com.netease.nimlib): per-message switches; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableUnreadCount = true;
}
