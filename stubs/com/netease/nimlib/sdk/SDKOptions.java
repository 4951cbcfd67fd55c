// Stand-in for the NetEase IM SDK (com.netease.nimlib): SDK start options; no IM server is reachable, so nothing logs in or arrives.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
    public boolean preloadAttach;
    public String sdkStorageRootPath;
    public boolean disableAwake;
}
