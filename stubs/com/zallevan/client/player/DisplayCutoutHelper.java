// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) DisplayCutoutHelper: lets a window draw into the display cutout.
package com.zallevan.client.player;

import android.os.Build;
import android.view.WindowManager;

public final class DisplayCutoutHelper {
    private DisplayCutoutHelper() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams params, int mode) {
        if (params != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) params.layoutInDisplayCutoutMode = mode;
    }
}
