// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) HotFixUpdateCallback: traces the result of a patch update.
package com.sq.sdk.cloudgame;

import android.os.Bundle;

import com.sq.libhotfix.HotFixApi;
import com.sq.libhotfix.consts.HotFixEventCode;

public class HotFixUpdateCallback implements HotFixApi.Callback {
    private final Bundle traceLogData;
    private final String userId;

    public HotFixUpdateCallback(Bundle traceLogData, String userId) {
        this.traceLogData = traceLogData;
        this.userId = userId;
    }

    @Override
    public void onEvent(HotFixEventCode code, String msg) {
        SdkPatchUpgradeHelper.traceHotFix(new Bundle(traceLogData), code + " " + msg, userId);
    }
}
