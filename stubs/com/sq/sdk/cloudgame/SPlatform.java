// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) SPlatform: the streaming platform.
package com.sq.sdk.cloudgame;

public final class SPlatform {
    private SPlatform() {
    }

    public enum PlatformType {
        SQC
    }
}
