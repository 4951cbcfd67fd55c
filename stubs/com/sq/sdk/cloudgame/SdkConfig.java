// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) SdkConfig: how the SDK is started.
package com.sq.sdk.cloudgame;

public class SdkConfig {
    public enum CloudEnv {
        SQC
    }

    private final Builder builder;

    private SdkConfig(Builder builder) {
        this.builder = builder;
    }

    public ISdkInitListener getSdkInitListener() {
        return builder.sdkInitListener;
    }

    public static class Builder {
        private final CloudEnv env;
        private boolean supportH265;
        private boolean enableLog;
        private boolean stretch;
        private boolean permissionCheck;
        private CloudType cloudType;
        private SPlatform.PlatformType platform;
        private ISdkInitListener sdkInitListener;

        public Builder(CloudEnv env) {
            this.env = env;
        }

        public Builder setSupportH265(boolean supportH265) {
            this.supportH265 = supportH265;
            return this;
        }

        public Builder setEnableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder enableStretch(boolean stretch) {
            this.stretch = stretch;
            return this;
        }

        public Builder setPermissionCheck(boolean permissionCheck) {
            this.permissionCheck = permissionCheck;
            return this;
        }

        public Builder setCloudType(CloudType cloudType) {
            this.cloudType = cloudType;
            return this;
        }

        public Builder setPlatform(SPlatform.PlatformType platform) {
            this.platform = platform;
            return this;
        }

        public Builder setSdkInitListener(ISdkInitListener sdkInitListener) {
            this.sdkInitListener = sdkInitListener;
            return this;
        }

        public SdkConfig create() {
            return new SdkConfig(this);
        }
    }
}
