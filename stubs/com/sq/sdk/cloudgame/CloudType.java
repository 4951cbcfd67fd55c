// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) CloudType: what kind of cloud device a session runs on.
package com.sq.sdk.cloudgame;

public enum CloudType {
    CLOUD_TYPE_APP, CLOUD_TYPE_PHONE
}
