// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) StreamSdkY (obfuscated name kept as called): the SDK's current settings and the player kind the user chose.
package com.zallevan.client.player;

import com.zallevan.client.config.SdkInitConfig;

public final class StreamSdkY {
    /** The current retry and polling settings. */
    public static SdkInitConfig.ConfigItem StreamSdkR_2 = SdkInitConfig.getConfigItem();
    /** The player kind the user chose. */
    public static PlayerType StreamSdkW_3 = PlayerType.PLAYER_ACS;

    private StreamSdkY() {
    }
}
