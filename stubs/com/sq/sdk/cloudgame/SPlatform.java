// Stand-in for the cloud-game SDK's platform choice (com.sq.sdk.cloudgame.SPlatform).
package com.sq.sdk.cloudgame;

public class SPlatform {
    public enum PlatformType { SQC }
}
