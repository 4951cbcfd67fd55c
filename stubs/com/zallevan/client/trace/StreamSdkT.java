// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) trace.StreamSdkT (obfuscated name kept as called): stream trace lines, to the Android log (no trace server here).
package com.zallevan.client.trace;

import android.os.Bundle;

public final class StreamSdkT {
    private static final StreamSdkT INSTANCE = new StreamSdkT();

    private StreamSdkT() {
    }

    public static StreamSdkT StreamSdkQ() {
        return INSTANCE;
    }

    public void StreamSdkQ(Bundle params, String msg) {
        android.util.Log.i("StreamTrace", String.valueOf(msg));
    }

    public void StreamSdkQ(Bundle params, String step, String msg) {
        android.util.Log.i("StreamTrace", step + " " + msg);
    }
}
