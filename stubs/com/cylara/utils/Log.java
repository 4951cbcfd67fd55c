// Stand-in for the cloud-phone streaming SDK core (com.cylara) Log: writes to the Android log.
package com.cylara.utils;

public final class Log {
    private Log() {
    }

    public static void info(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
