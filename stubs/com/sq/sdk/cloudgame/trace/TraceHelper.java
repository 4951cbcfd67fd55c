// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) TraceHelper: SDK trace logging, written to the Android log (no trace server here).
package com.sq.sdk.cloudgame.trace;

import android.os.Bundle;

import com.zallevan.client.trace.TraceType;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static void traceLog(TraceType type, String method, int code, String message, String userId, Bundle data) {
        android.util.Log.i("TraceHelper", type + " " + method + " " + code + " " + message + " " + userId);
    }
}
