// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) StartConfig: a session's settings; those the SDK's own panel reads back are kept, the rest are accepted and not used since no session starts here.
package com.sq.sdk.cloudgame;

import com.sq.sdk.cloudgame.widget.ILifecycleListener;

import java.util.List;

public class StartConfig {
    private String userPhoneId;
    private List<String> deviceNameList;
    private int deviceTotal;
    private int position;
    private boolean doubleClickOpenFloatMenu;
    private FloatUIConfig floatUIConfig;
    private boolean enableFloatButtonRTTMs;

    private StartConfig() {
    }

    public String getUserPhoneId() {
        return userPhoneId;
    }

    public List<String> getDeviceNameList() {
        return deviceNameList;
    }

    public int getDeviceSize() {
        return deviceTotal;
    }

    public int getDevicePosition() {
        return position;
    }

    public boolean isDoubleClickOpenFloatMenu() {
        return doubleClickOpenFloatMenu;
    }

    public FloatUIConfig getFloatUIConfig() {
        return floatUIConfig;
    }

    public boolean isEnableFloatButtonRTTMs() {
        return enableFloatButtonRTTMs;
    }

    public static class Builder {
        private final StartConfig config = new StartConfig();

        public Builder(String uToken, String uKey, String pkgName) {
        }

        public Builder setQueue(boolean queue) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setOrientation(String orientation) {
            return this;
        }

        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setUserId(int userId) {
            return this;
        }

        public Builder setUserPhoneId(String userPhoneId) {
            config.userPhoneId = userPhoneId;
            return this;
        }

        public Builder setUserPhoneId(int userPhoneId) {
            config.userPhoneId = String.valueOf(userPhoneId);
            return this;
        }

        public Builder setDeviceNameList(List<String> deviceNameList) {
            config.deviceNameList = deviceNameList;
            return this;
        }

        public Builder setDeviceTotal(int deviceTotal) {
            config.deviceTotal = deviceTotal;
            return this;
        }

        public Builder setPlatform(SPlatform.PlatformType platform) {
            return this;
        }

        public Builder setPosition(int position) {
            config.position = position;
            return this;
        }

        public Builder setDoubleClickOpenFloatMenu(boolean doubleClickOpenFloatMenu) {
            config.doubleClickOpenFloatMenu = doubleClickOpenFloatMenu;
            return this;
        }

        public Builder setScreenshotUrl(String screenshotUrl) {
            return this;
        }

        public Builder setListener(ICloudSdkListener listener) {
            return this;
        }

        public Builder customizeFloatUiConfig(FloatUIConfig floatUIConfig) {
            config.floatUIConfig = floatUIConfig;
            return this;
        }

        public Builder setLoadingUIConfig(LoadingUIConfig loadingUIConfig) {
            return this;
        }

        public Builder setDialogUIConfig(DialogUIConfig dialogUIConfig) {
            return this;
        }

        public Builder switchCloudPhone(boolean switchCloudPhone) {
            return this;
        }

        public Builder setIdleTime(int idleTime) {
            return this;
        }

        public Builder setScreenshotInterval(int screenshotInterval) {
            return this;
        }

        public Builder enableOpenSysBarDefault(boolean enable) {
            return this;
        }

        public Builder enableFloatButtonRTTMs(boolean enableFloatButtonRTTMs) {
            config.enableFloatButtonRTTMs = enableFloatButtonRTTMs;
            return this;
        }

        public Builder setLifecycleListener(ILifecycleListener lifecycleListener) {
            return this;
        }

        public Builder setGameConfig(String gameConfig) {
            return this;
        }

        public StartConfig create() {
            return config;
        }
    }
}
