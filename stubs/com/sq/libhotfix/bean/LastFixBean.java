// Stand-in for the SDK patch (hot-fix) library (com.sq.libhotfix) LastFixBean: the server's latest patch description, read from JSON.
package com.sq.libhotfix.bean;

public class LastFixBean {
    private boolean globalPushFlag;
    private String channel;
    private String sdkVersion;
    private long sdkVersionCode;
    private boolean rollbackFixVersion;
    private String newSdkFixVersion;
    private long newSdkFixVersionCode;

    public boolean isGlobalPushFlag() {
        return globalPushFlag;
    }

    public String getChannel() {
        return channel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public long getSdkVersionCode() {
        return sdkVersionCode;
    }

    public boolean isRollbackFixVersion() {
        return rollbackFixVersion;
    }

    public String getNewSdkFixVersion() {
        return newSdkFixVersion;
    }

    public long getNewSdkFixVersionCode() {
        return newSdkFixVersionCode;
    }
}
