// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) RetryHelper: stream retries; no stream plays here, so none is made or in progress.
package com.zallevan.client.player;

public final class RetryHelper {
    private static final RetryHelper INSTANCE = new RetryHelper();

    private RetryHelper() {
    }

    public static RetryHelper StreamSdkR() {
        return INSTANCE;
    }

    /** Retries made so far. */
    public int StreamSdkY() {
        return 0;
    }

    /** Whether a switch-over is in progress. */
    public boolean StreamSdkI() {
        return false;
    }

    /** Asks for a retry after the given error. */
    public void StreamSdkE(int code) {
    }
}
