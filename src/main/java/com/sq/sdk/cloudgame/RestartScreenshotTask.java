/*
 * Runnable that waits the given delay, then asks CloudAppClient to restart the screenshot
 * websocket connection with the stored Bundle and clears the helper's refreshing flag.
 */
package com.sq.sdk.cloudgame;

import android.os.Bundle;

import com.zallevan.client.api.CloudAppClient;

public class RestartScreenshotTask implements Runnable {

    public final ScreenshotHelper helper;
    public final int delayMillis;
    public final Bundle data;

    public RestartScreenshotTask(ScreenshotHelper helper, int delayMillis, Bundle data) {
        this.helper = helper;
        this.delayMillis = delayMillis;
        this.data = data;
    }

    @Override
    public void run() {
        // An interruption only cuts the wait short; the restart call and the flag reset still run.
        try {
            Thread.sleep((long)delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Log.d("ScreenshotHelper", "connectWsLineScreenshotAppRestart todo " + data.toString());
        CloudAppClient.connectWsScreenshotAppRestart(data);
        ScreenshotHelper.setRefreshing(helper, false);
    }
}
