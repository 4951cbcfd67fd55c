// Stand-in for DKPlayer 3.2 (com.dueeeke.videoplayer) PlayerUtils: network kind and the Activity behind a Context.
package com.dueeeke.videoplayer.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Maps the active connection to a NETWORK_ constant (a null context or no connected network gives
 * NETWORK_CLOSED) and unwraps ContextWrapper base contexts until an Activity appears.
 */
public final class PlayerUtils {
    public static final int NETWORK_CLOSED = 1;
    public static final int NETWORK_ETHERNET = 2;
    public static final int NETWORK_WIFI = 3;
    public static final int NETWORK_MOBILE = 4;
    public static final int NETWORK_UNKNOWN = -1;

    private PlayerUtils() {
    }

    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return NETWORK_CLOSED;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI: return NETWORK_WIFI;
            case ConnectivityManager.TYPE_ETHERNET: return NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_MOBILE: return NETWORK_MOBILE;
            default: return NETWORK_UNKNOWN;
        }
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
