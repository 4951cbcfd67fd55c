// Stand-in for the Xiaomi push client (com.xiaomi.mipush.sdk): no push service, so the device has no registration id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static String getRegId(Context context) {
        return null;
    }
}
