// Stand-in for the private game SDK's CrossProcessInvoke (com.game.sdk.utils): no SDK process to answer, so nothing is registered.
package com.game.sdk.utils;

import android.app.Activity;

public final class CrossProcessInvoke {
    private CrossProcessInvoke() {
    }

    public static void setMainProcessCallHandler(Activity activity) {
    }
}
