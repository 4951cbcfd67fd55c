// Stand-in for the NetEase IM SDK (com.netease.nimlib): data sync state after sign-in; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}
