// Stand-in for the NetEase IM SDK (com.netease.nimlib): SDK start-up observer; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;

public interface SdkLifecycleObserver {
    void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register);
}
