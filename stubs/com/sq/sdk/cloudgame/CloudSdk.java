// Stand-in for the cloud-game SDK entry (com.sq.sdk.cloudgame.CloudSdk): no streaming service is reachable, so nothing starts and no session exists.
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class CloudSdk {
    private static final CloudSdk INSTANCE = new CloudSdk();

    private SdkConfig config;
    private final List<String> deviceList = new ArrayList<>();

    public static CloudSdk getInstance() {
        return INSTANCE;
    }

    /** Keeps the configuration and reports to its init listener that the service is unavailable. */
    public boolean init(Context context, SdkConfig config) {
        this.config = config;
        if (config != null && config.sdkInitListener != null) {
            config.sdkInitListener.onInitResult(-1, "cloud service unavailable");
        }
        return false;
    }

    public void fini() {
        config = null;
        deviceList.clear();
    }

    /** No streaming session can be opened: nothing is launched. */
    public boolean start(Context context, StartConfig startConfig) {
        return false;
    }

    /** The settings of the running session; none, as no session is ever started. */
    public StartConfig getStartConfig() {
        return null;
    }

    public void stop(Context context) {
    }

    public void setDeviceList(List<String> list) {
        deviceList.clear();
        if (list != null) deviceList.addAll(list);
    }

    /** Without a session there is no cloud device to receive the message. */
    public boolean sendMsgToCloud(String msg) {
        return false;
    }

    /** Without a session there is no screenshot to take. */
    public void notifyScreenshot(Bundle bundle, ICloudSdkListener listener) {
    }
}
