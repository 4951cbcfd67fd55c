// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) CloudTphdRightsApiType: kinds of rights request (none is made without the streaming service).
package com.sq.sdk.cloudgame;

public enum CloudTphdRightsApiType {
}
