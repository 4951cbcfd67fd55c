// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) CloudSdk: the streaming service is absent, so initialisation reports failure, no session starts and screenshot requests are answered as for a device that is not running.
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public final class CloudSdk {
    public static final int ERR_UNAVAILABLE = -1;

    private static final CloudSdk INSTANCE = new CloudSdk();

    private CloudSdk() {
    }

    public static CloudSdk getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, SdkConfig config) {
        if (config != null && config.getSdkInitListener() != null) {
            config.getSdkInitListener().onInitResult(ERR_UNAVAILABLE, "cloud streaming service unavailable");
        }
        return false;
    }

    public boolean start(Context context, StartConfig startConfig) {
        return false;
    }

    public boolean stop(Context context) {
        return true;
    }

    public boolean fini() {
        return true;
    }

    /** The running session's config: none here. */
    public StartConfig getStartConfig() {
        return null;
    }

    public void setDeviceList(List<String> deviceList) {
    }

    public void sendMsgToCloud(String msg) {
    }

    public void notifyScreenshot(Bundle requestBundle, ICloudSdkListener listener) {
        ScreenshotHelper.Holder.INSTANCE.toExecScreenShot(requestBundle, listener);
    }
}
