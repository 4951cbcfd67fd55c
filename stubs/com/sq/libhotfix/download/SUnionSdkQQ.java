// Stand-in for the SDK patch (hot-fix) library's helper com.sq.libhotfix.download.SUnionSdkQQ (obfuscated name kept as called): the CPU ABI native libraries are picked for, and log output.
package com.sq.libhotfix.download;

import android.os.Build;

import java.util.Arrays;
import java.util.Collection;

public final class SUnionSdkQQ {
    private static final String TAG = "HotFix";

    private SUnionSdkQQ() {
    }

    /** The device's preferred CPU ABI. */
    public static String SUnionSdkQQ() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }

    /** Whether the collection is null or empty. */
    public static boolean SUnionSdkQQ(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /** Info log. */
    public static void SUnionSdkQQ(Object[] parts) {
        android.util.Log.i(TAG, Arrays.toString(parts));
    }

    /** Debug log. */
    public static void SUnionSdkEE(Object[] parts) {
        android.util.Log.d(TAG, Arrays.toString(parts));
    }

    /** Error log. */
    public static void SUnionSdkWW(Object[] parts) {
        android.util.Log.e(TAG, Arrays.toString(parts));
    }
}
