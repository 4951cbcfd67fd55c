// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) launch.StreamSdkQ (obfuscated name kept as called): holds the current stream's launch parameters; no stream is launched here, so they are empty.
package com.zallevan.client.launch;

import android.os.Bundle;

public final class StreamSdkQ {
    private static final StreamSdkQ INSTANCE = new StreamSdkQ();

    private final Bundle launchParams = new Bundle();

    private StreamSdkQ() {
    }

    public static StreamSdkQ StreamSdkW() {
        return INSTANCE;
    }

    /** The current launch parameters. */
    public Bundle StreamSdkE() {
        return launchParams;
    }
}
