// Stand-in for the cloud-game SDK's base library (com.sq.base) Log: writes to the Android log.
package com.sq.base.pub;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
