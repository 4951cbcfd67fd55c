// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) SimOperatorTool: the name of the SIM's network operator.
package com.zallevan.client.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class SimOperatorTool {
    private SimOperatorTool() {
    }

    public static String getSimOperatorName(Context context) {
        if (context == null) return "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperatorName();
    }
}
