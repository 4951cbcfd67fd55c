// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils): no push service; the privacy switches are accepted and do nothing.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {
    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean auth) {
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
    }
}
