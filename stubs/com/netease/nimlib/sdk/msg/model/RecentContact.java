// Stand-in for the NetEase IM SDK (com.netease.nimlib): a recent session; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    int getUnreadCount();

    String getRecentMessageId();

    long getTime();
}
