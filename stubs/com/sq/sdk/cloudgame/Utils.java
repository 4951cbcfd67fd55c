// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) Utils: screen size helpers.
package com.sq.sdk.cloudgame;

import android.content.Context;

public final class Utils {
    private Utils() {
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
