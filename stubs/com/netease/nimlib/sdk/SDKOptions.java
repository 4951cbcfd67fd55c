// Stand-in for the NetEase IM SDK (com.netease.nimlib): SDK start options; served in memory by this stand-in's IM server (NIMClient).
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
    public boolean preloadAttach;
    public String sdkStorageRootPath;
    public boolean disableAwake;
}
