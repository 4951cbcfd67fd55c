// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) PlayerType: the stream player kinds.
package com.zallevan.client.player;

public enum PlayerType {
    PLAYER_ACS, PLAYER_RTSA, PLAYER_RTSA_V3
}
