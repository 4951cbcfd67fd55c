// Stand-in for the private web-game SDK's PackUtils (com.yuewan.webgame.util): whether the WeChat or Alipay app is installed.
package com.yuewan.webgame.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackUtils {
    private PackUtils() {
    }

    public static boolean isWeixinAvilible(Context context) {
        return installed(context, "com.tencent.mm");
    }

    public static boolean isZFBAvilible(Context context) {
        return installed(context, "com.eg.android.AlipayGphone");
    }

    private static boolean installed(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
