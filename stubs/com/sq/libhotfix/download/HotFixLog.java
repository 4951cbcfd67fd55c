// Stand-in for the SDK patch (hot-fix) library (com.sq.libhotfix) HotFixLog: writes its log parts to the Android log.
package com.sq.libhotfix.download;

import java.util.Arrays;

public final class HotFixLog {
    private HotFixLog() {
    }

    public static void log(Object[] parts) {
        android.util.Log.i("HotFix", Arrays.toString(parts));
    }
}
