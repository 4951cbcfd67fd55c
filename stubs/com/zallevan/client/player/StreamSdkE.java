// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) player.StreamSdkE (obfuscated name kept as called): the player's trial-time events; no stream plays here, so there is no one to tell.
package com.zallevan.client.player;

public final class StreamSdkE {
    private static final StreamSdkE INSTANCE = new StreamSdkE();

    private StreamSdkE() {
    }

    public static StreamSdkE StreamSdkM() {
        return INSTANCE;
    }

    /** The trial timer started. */
    public void StreamSdkN() {
    }

    /** The trial time ran out. */
    public void h() {
    }

    /** Trial time left, in ms. */
    public void StreamSdkQ(long millisUntilFinished) {
    }

    /** The trial timer stopped. */
    public void StreamSdkL() {
    }
}
