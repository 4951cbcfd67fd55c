// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) SdkInitConfig: the SDK's retry and polling settings (server-sent in the real SDK; defaults here).
package com.zallevan.client.config;

public final class SdkInitConfig {
    private static final ConfigItem DEFAULT = new ConfigItem();

    private SdkInitConfig() {
    }

    public static ConfigItem getConfigItem() {
        return DEFAULT;
    }

    public static class ConfigItem {
        public int httpApiFailRetryMaxCount = 3;
        public long httpApiFailRetryInterval = 1000;
        public int httpApiLoopRetryMaxCount = 30;
        public long httpApiLoopInterval = 1000;
        public long httpStartLoopInterval = 1000;
        public int httpApiReqCloudGameLoopRetryMaxCount = 30;
        public int httpApiHotFixFailRetryMaxCount = 3;
        public long httpApiHotFixFailRetryInterval = 1000;
        public int errMaxTimesClearCache = 3;
    }
}
