// Stand-in for ByteDance's HumeSDK (com.bytedance.hume.readapk): this build carries no ByteDance channel, so there is none to read.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }

    public static String getVersion() {
        return "";
    }
}
