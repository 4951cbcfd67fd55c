/*
 * Callback for a screenshot notify request. A JSON reply whose code is "1" starts the screenshot
 * through the helper with the saved Bundle and listener. An error, any other code or JSON that
 * cannot be parsed reports failure to that listener through respScreenshotFailed.
 */
package com.sq.sdk.cloudgame;

import android.os.Bundle;

import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.api.DownloadStateView;

import org.json.JSONObject;

public class ScreenshotNotifyListener implements IRequestListener {

    public final ScreenshotHelper helper;
    public final Bundle data;
    public final ICloudSdkListener listener;

    public ScreenshotNotifyListener(ScreenshotHelper helper, Bundle data, ICloudSdkListener listener) {
        this.helper = helper;
        this.data = data;
        this.listener = listener;
    }

    @Override
    public void onError(String error) {
        Log.d("ScreenshotHelper", "notifyScreenshot failed " + error);
        helper.respScreenshotFailed(listener);
    }

    @Override
    public void onProgress(String progress, float percentage) {
        DownloadStateView.defaultOnProgress(this, progress, percentage);
    }

    @Override
    public void onSuccess(String response) {
        Log.d("ScreenshotHelper", "notifyScreenshot cb " + response);
        try {
            JSONObject json = new JSONObject(response);
            String code = json.optString("code");
            // The code is compared as a string, so a missing code fails the check and counts as
            // failure.
            if ("1".equals(code)) {
                Log.d("ScreenshotHelper", "notifyScreenshot action ");
                helper.toExecScreenShot(data, listener);
            } else {
                Log.d("ScreenshotHelper", "notifyScreenshot failed ");
                helper.respScreenshotFailed(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            helper.respScreenshotFailed(listener);
        }
    }

}
