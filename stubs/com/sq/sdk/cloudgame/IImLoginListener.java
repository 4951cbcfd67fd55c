// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) IImLoginListener: result of the SDK's IM sign-in (never made without the streaming service).
package com.sq.sdk.cloudgame;

public interface IImLoginListener {
}
