/*
 * Logs the throwable at error level under the CrashReporter tag.
 */
package app.crash;

import android.util.Log;

/**
 * 上报捕获到的异常（崩溃上报服务不可用时只写日志）。
 */
public class CrashReporter {

    public static void report(Throwable throwable) {
        Log.e("CrashReporter", "caught", throwable);
    }
}
