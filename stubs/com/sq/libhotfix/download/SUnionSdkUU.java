// Stand-in for the SDK patch (hot-fix) library's patch-download manager com.sq.libhotfix.download.SUnionSdkUU (obfuscated names kept as called).
package com.sq.libhotfix.download;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SUnionSdkUU {
    private static final SUnionSdkUU INSTANCE = new SUnionSdkUU();

    /** Main-thread handler, made on first use. */
    public Handler SUnionSdkRR;
    /** Running tasks by key. */
    public final Map<String, SUnionSdkTT> SUnionSdkQQ_3 = new ConcurrentHashMap<>();

    private SUnionSdkUU() {
    }

    public static SUnionSdkUU SUnionSdkQQ() {
        return INSTANCE;
    }
}
