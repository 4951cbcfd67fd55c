// Stand-in for the cloud-phone streaming SDK core (com.cylara) AcsPlayer: the native stream player; only its error details (AcsArgs) are used here, and no stream is ever played.
package com.cylara.acsdk.adapter;

public final class AcsPlayer {
    private AcsPlayer() {
    }

    public static class AcsArgs {
        public String msg;
        public int value;
    }
}
