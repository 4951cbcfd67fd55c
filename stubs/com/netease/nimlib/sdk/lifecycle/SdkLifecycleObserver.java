// Stand-in for the NetEase IM SDK (com.netease.nimlib): SDK start-up observer; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

public interface SdkLifecycleObserver {
    void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register);
}
