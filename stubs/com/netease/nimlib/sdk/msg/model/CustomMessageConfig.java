// Stand-in for the NetEase IM SDK (com.netease.nimlib): per-message switches; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomMessageConfig implements Serializable {
    public boolean enableUnreadCount = true;
}
