// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) SUnionSdkQQ: listener of a live-room join (no live room without the streaming service).
package com.sq.sdk.cloudgame;

public interface SUnionSdkQQ {
}
