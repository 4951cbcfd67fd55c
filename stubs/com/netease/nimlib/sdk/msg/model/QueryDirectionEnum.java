// Stand-in for the NetEase IM SDK (com.netease.nimlib): history query direction; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
