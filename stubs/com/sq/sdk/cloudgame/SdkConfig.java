// Stand-in for the cloud-game SDK's init configuration (com.sq.sdk.cloudgame.SdkConfig).
package com.sq.sdk.cloudgame;

public class SdkConfig {
    public enum CloudEnv { SQC }

    public final CloudEnv env;
    public boolean supportH265;
    public boolean enableLog;
    public boolean stretch;
    public boolean permissionCheck;
    public CloudType cloudType;
    public SPlatform.PlatformType platform;
    public ISdkInitListener sdkInitListener;

    private SdkConfig(CloudEnv env) {
        this.env = env;
    }

    public static class Builder {
        private final SdkConfig config;

        public Builder(CloudEnv env) {
            config = new SdkConfig(env);
        }

        public Builder setSupportH265(boolean support) {
            config.supportH265 = support;
            return this;
        }

        public Builder setEnableLog(boolean enable) {
            config.enableLog = enable;
            return this;
        }

        public Builder enableStretch(boolean enable) {
            config.stretch = enable;
            return this;
        }

        public Builder setPermissionCheck(boolean check) {
            config.permissionCheck = check;
            return this;
        }

        public Builder setCloudType(CloudType type) {
            config.cloudType = type;
            return this;
        }

        public Builder setPlatform(SPlatform.PlatformType platform) {
            config.platform = platform;
            return this;
        }

        public Builder setSdkInitListener(ISdkInitListener listener) {
            config.sdkInitListener = listener;
            return this;
        }

        public SdkConfig create() {
            return config;
        }
    }
}
