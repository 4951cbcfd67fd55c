// Stand-in for the NetEase IM SDK (com.netease.nimlib): history query direction; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
