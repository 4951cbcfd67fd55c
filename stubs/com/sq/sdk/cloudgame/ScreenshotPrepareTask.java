// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) ScreenshotPrepareTask: gives the screenshot helper its message handler on the current thread.
package com.sq.sdk.cloudgame;

import android.os.Handler;
import android.os.Looper;

public class ScreenshotPrepareTask implements Runnable {
    private final ScreenshotHelper helper;

    public ScreenshotPrepareTask(ScreenshotHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        if (helper.handler == null && Looper.myLooper() != null) helper.handler = new Handler(Looper.myLooper(), helper);
    }
}
