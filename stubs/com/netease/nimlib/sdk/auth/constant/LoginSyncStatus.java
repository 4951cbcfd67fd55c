// Stand-in for the NetEase IM SDK (com.netease.nimlib): data sync state after sign-in; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}
