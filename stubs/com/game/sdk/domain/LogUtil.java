// Stand-in for the private game SDK's logger (com.game.sdk.domain.LogUtil): writes to the Android log.
package com.game.sdk.domain;

import android.util.Log;

public final class LogUtil {
    private static final LogUtil INSTANCE = new LogUtil();

    private LogUtil() {
    }

    public static LogUtil getInstance() {
        return INSTANCE;
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
