// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) ElkCpcStreamTracer: traces the steps of starting a stream, to the Android log (no trace server here).
package com.zallevan.client.trace;

import android.os.Bundle;

public final class ElkCpcStreamTracer {
    private static final ElkCpcStreamTracer INSTANCE = new ElkCpcStreamTracer();

    public enum StreamingSteps {
        API_REQ_OPEN_STREAMING_INFO, API_REQ_FAILED
    }

    private ElkCpcStreamTracer() {
    }

    public static ElkCpcStreamTracer StreamSdkQ() {
        return INSTANCE;
    }

    public void StreamSdkQ(StreamingSteps step, Bundle params, int code, String msg, String headers, int count) {
        android.util.Log.i("ElkCpcStreamTracer", step + " " + code + " " + msg + " #" + count);
    }
}
