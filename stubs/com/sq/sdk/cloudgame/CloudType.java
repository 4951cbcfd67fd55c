// Stand-in for the cloud-game SDK's cloud type (com.sq.sdk.cloudgame.CloudType).
package com.sq.sdk.cloudgame;

public enum CloudType {
    CLOUD_TYPE_APP,
    CLOUD_TYPE_PHONE
}
