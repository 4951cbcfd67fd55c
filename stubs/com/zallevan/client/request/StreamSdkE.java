// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) request.StreamSdkE (obfuscated name kept as called): the player kind in use.
package com.zallevan.client.request;

import com.zallevan.client.player.PlayerType;

public final class StreamSdkE {
    private static volatile PlayerType playerType = PlayerType.PLAYER_ACS;

    private StreamSdkE() {
    }

    public static PlayerType StreamSdkE() {
        return playerType;
    }

    public static void StreamSdkW(PlayerType type) {
        playerType = type;
    }
}
