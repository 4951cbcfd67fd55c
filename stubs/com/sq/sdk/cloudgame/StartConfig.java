// Stand-in for the cloud-game SDK's session settings (com.sq.sdk.cloudgame.StartConfig).
package com.sq.sdk.cloudgame;

import com.sq.sdk.cloudgame.widget.ILifecycleListener;

import java.util.List;

public class StartConfig {
    public final String uToken;
    public final String uKey;
    public final String pkgName;
    public boolean queue;
    public int orientation;
    public String userId;
    public String userPhoneId;
    public List<String> deviceNameList;
    public int deviceTotal;
    public SPlatform.PlatformType platform;
    public int position;
    public boolean doubleClickOpenFloatMenu;
    public String screenshotUrl;
    public ICloudSdkListener listener;
    public LoadingUIConfig loadingUIConfig;
    public FloatUIConfig floatUIConfig;
    public DialogUIConfig dialogUIConfig;
    public int idleTime;
    public int screenshotInterval;
    public boolean openSysBarDefault;
    public boolean floatButtonRTTMs;
    public boolean switchCloudPhone;
    public ILifecycleListener lifecycleListener;
    public String gameConfig;

    private StartConfig(String uToken, String uKey, String pkgName) {
        this.uToken = uToken;
        this.uKey = uKey;
        this.pkgName = pkgName;
    }

    public String getUserPhoneId() { return userPhoneId; }

    public FloatUIConfig getFloatUIConfig() { return floatUIConfig; }

    public List<String> getDeviceNameList() { return deviceNameList; }

    public int getDevicePosition() { return position; }

    public int getDeviceSize() { return deviceTotal; }

    public boolean isDoubleClickOpenFloatMenu() { return doubleClickOpenFloatMenu; }

    public boolean isEnableFloatButtonRTTMs() { return floatButtonRTTMs; }

    public static class Builder {
        private final StartConfig config;

        public Builder(String uToken, String uKey, String pkgName) {
            config = new StartConfig(uToken, uKey, pkgName);
        }

        public Builder setQueue(boolean queue) { config.queue = queue; return this; }

        public Builder setOrientation(int orientation) { config.orientation = orientation; return this; }

        public Builder setUserId(String userId) { config.userId = userId; return this; }

        public Builder setUserPhoneId(String userPhoneId) { config.userPhoneId = userPhoneId; return this; }

        public Builder setDeviceNameList(List<String> list) { config.deviceNameList = list; return this; }

        public Builder setDeviceTotal(int total) { config.deviceTotal = total; return this; }

        public Builder setPlatform(SPlatform.PlatformType platform) { config.platform = platform; return this; }

        public Builder setPosition(int position) { config.position = position; return this; }

        public Builder setDoubleClickOpenFloatMenu(boolean open) { config.doubleClickOpenFloatMenu = open; return this; }

        public Builder setScreenshotUrl(String url) { config.screenshotUrl = url; return this; }

        public Builder setListener(ICloudSdkListener listener) { config.listener = listener; return this; }

        public Builder setLoadingUIConfig(LoadingUIConfig loading) { config.loadingUIConfig = loading; return this; }

        public Builder customizeFloatUiConfig(FloatUIConfig floatUi) { config.floatUIConfig = floatUi; return this; }

        public Builder setDialogUIConfig(DialogUIConfig dialogUi) { config.dialogUIConfig = dialogUi; return this; }

        public Builder switchCloudPhone(boolean switchPhone) { config.switchCloudPhone = switchPhone; return this; }

        public Builder setIdleTime(int idleTime) { config.idleTime = idleTime; return this; }

        public Builder setScreenshotInterval(int interval) { config.screenshotInterval = interval; return this; }

        public Builder enableOpenSysBarDefault(boolean enable) { config.openSysBarDefault = enable; return this; }

        public Builder enableFloatButtonRTTMs(boolean enable) { config.floatButtonRTTMs = enable; return this; }

        public Builder setLifecycleListener(ILifecycleListener listener) { config.lifecycleListener = listener; return this; }

        public Builder setGameConfig(String gameConfig) { config.gameConfig = gameConfig; return this; }

        public StartConfig create() { return config; }
    }
}
