/*
 * Builds a per-device screenshot request from stored phone records and hands it to CloudAppClient,
 * either as a refresh of a running screenshot stream or as a new connection. toExecScreenShot
 * reads the request Bundle, resolves the interval and calls startWsScreenshot. On success it keeps
 * the caller's listener and phone id and, if a handler was set, posts a message 30 seconds later
 * whose handling drops that listener. respScreenshotFailed reports code 400 to the listener and
 * clears the same state and the pending message. One shared instance lives in Holder, and the
 * refreshing flag is set from outside through setRefreshing.
 */
package com.sq.sdk.cloudgame;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.utils.SpUtils;
import com.sq.sdk.cloudgame.callback.ScreenshotCallbackState;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ScreenshotHelper implements Handler.Callback {

    /**
     * INSTANCE is created when Holder is first touched, so every caller shares one helper.
     */
    public static class Holder {
        public static final ScreenshotHelper INSTANCE = new ScreenshotHelper();
    }

    private static final String TAG = "ScreenshotHelper";

    /**
     * Posted by toExecScreenShot; respScreenshotFailed removes messages with the same value 5501.
     */
    private static final int MSG_SCREENSHOT_REFRESH_MANUAL = 5501;

    /**
     * Interval in seconds, used by toExecScreenShot when the Bundle has no screenshotInterval.
     */
    public int defaultInterval = 60;

    /**
     * Phone ids allowed when startWsScreenshot builds the device list without a specific userId;
     * when it is null or empty, no device is added on that path.
     */
    public volatile List<String> userIdList;

    /**
     * Also drops the current listener; a non-positive value leaves defaultInterval unchanged, e.g.
     * 0 keeps 60.
     */
    public void updateInterval(int interval) {
        listener = null;
        if (interval > 0) {
            defaultInterval = interval;
        }
    }

    /**
     * Directory prefix for each device's screenshotPath, built as dir/id.png.
     */
    public static String screenshotDir;

    public ICloudSdkListener listener;
    public Handler handler;

    /**
     * Returns false when no phone records are stored or building the JSON throws; otherwise it
     * sends the request and returns true, even when the devices array is empty.
     */
    public boolean startWsScreenshot(boolean isRefresh, String userId, String accessToken, int interval, double compressRatio, int quality) {
        Log.i(TAG, "==== startWsScreenshot begin ===== ");
        // ScreenshotPrepareTask goes to the calling thread's Looper, so it runs later on that
        // thread.
        new Handler().post(new ScreenshotPrepareTask(this));
        Map<String, String> userPhoneInfoMap = SpUtils.getUserPhoneInfoMap();
        if (userPhoneInfoMap == null || userPhoneInfoMap.size() == 0) {
            Log.d(TAG, "  startWsScreenshot line799 return");
            return false;
        }
        try {
            Thread.sleep(100);
            Log.i(TAG, "startWsScreenshot start connect ");
            JSONObject connectDevices = new JSONObject();
            connectDevices.put("userId", userId);
            connectDevices.put("token", accessToken);
            // A non-positive ratio falls back to 0.5 and a non-positive quality to 100.
            connectDevices.put("compressRatio", compressRatio <= 0 ? 0.5d : compressRatio); // 设备截屏的压缩率
            connectDevices.put("quality", quality <= 0 ? 100 : quality); // 设备截屏的质量
            JSONArray devices = new JSONArray();
            // No userId: each stored record whose value appears in userIdList becomes a device,
            // and records with an empty value are skipped.
            if (TextUtils.isEmpty(userId)) {
                for (Map.Entry<String, String> entry : userPhoneInfoMap.entrySet()) {
                    boolean isUserIdExist = false;
                    String targetUserId = entry.getValue();
                    if (!TextUtils.isEmpty(targetUserId)) {
                        if (userIdList != null && userIdList.size() > 0) {
                            for (String id : userIdList) {
                                if (targetUserId.equals(id)) {
                                    isUserIdExist = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        Log.w(TAG, "Not userPhoneId list data ...");
                    }
                    if (isUserIdExist) {
                        // Address, port and device id are looked up per phone id through SpUtils.
                        JSONObject deviceItem = new JSONObject();
                        deviceItem.put("userPhoneId", entry.getValue());
                        deviceItem.put("screenshotPath", screenshotDir + "/" + entry.getValue() + ".png");
                        deviceItem.put("address", SpUtils.getIP(entry.getValue()));
                        deviceItem.put("aport", SpUtils.getPort(entry.getValue()));
                        deviceItem.put("deviceId", SpUtils.getBoxId(entry.getValue()));
                        devices.put(deviceItem);
                    }
                }
            } else {
                // Explicit userId: a single device, added only if SpUtils knows that id.
                if (SpUtils.isExistUserId(userId)) {
                    JSONObject deviceItem = new JSONObject();
                    deviceItem.put("userPhoneId", userId);
                    deviceItem.put("screenshotPath", screenshotDir + "/" + userId + ".png");
                    deviceItem.put("address", SpUtils.getIP(userId));
                    deviceItem.put("aport", SpUtils.getPort(userId));
                    deviceItem.put("deviceId", SpUtils.getBoxId(userId));
                    devices.put(deviceItem);
                }
            }
            connectDevices.put("devices", devices);
            Log.i(TAG, "startWsScreenshot isRefresh " + isRefresh + ", interval " + interval);
            Log.i(TAG, "startWsScreenshot connectDevices " + connectDevices.toString());

            // An interval of 0 becomes 60 seconds; e.g. 30 is stored as 30000 ms for the
            // screenshot callbacks.
            ScreenshotCallbackState.intervalMillis = (interval == 0 ? 60 : interval) * 1000;

            // A refresh updates the running session; otherwise the screenshot cache is cleared
            // before the new connection.
            if (isRefresh) {
                CloudAppClient.updateScreenShot(false, connectDevices, interval != 0 ? interval : 60, userId);
            } else {
                ScreenshotCallbackState.screenshotCache.clear();
                CloudAppClient.connectDevices(connectDevices, interval != 0 ? interval : 60);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public String currentUserPhoneId;

    /**
     * The Bundle's userPhoneId, not its userId, is passed as startWsScreenshot's userId and so
     * selects the device.
     */
    public final void toExecScreenShot(Bundle data, ICloudSdkListener listener) {
        String lastAccessToken = data.getString("accessToken");
        String userPhoneId = data.getString("userPhoneId"); // phoneid
        String userId = data.getString("userId"); //用户id
        int[] screenshot_resolution = data.getIntArray("screenshot_resolution"); //截屏图片大小
        int screenshotInterval = data.getInt("screenshotInterval");
        double compressRatio = data.getDouble("compressRatio"); // 设备截屏的压缩率
        int quality = data.getInt("quality"); // 设备截屏的质量
        // A missing screenshotInterval reads as 0 and falls back to defaultInterval.
        int interval = screenshotInterval == 0 ? defaultInterval : screenshotInterval;
        // A non-null start config from CloudSdk selects the refresh path instead of a new
        // connection.
        boolean isStartScreenshot = startWsScreenshot(((CloudSdk) CloudSdk.getInstance()).getStartConfig() != null, userPhoneId, lastAccessToken, interval, compressRatio, quality);
        Log.d(TAG, "toExecScreenShot interval = " + interval + ", " + isStartScreenshot);
        if (!isStartScreenshot) {
            respScreenshotFailed(listener);
        } else {
            this.listener = listener;
            currentUserPhoneId = userPhoneId;
            if (handler != null) {
                // After 30 s handleMessage drops the kept listener.
                handler.sendEmptyMessageDelayed(MSG_SCREENSHOT_REFRESH_MANUAL, 30 * 1000);
            }
        }
    }

    /**
     * Reports 400 to the given listener, then clears the kept listener, the phone id and any
     * pending 5501 message.
     */
    public final void respScreenshotFailed(ICloudSdkListener listener) {
        Log.d(TAG, "respScreenshotFailed ");
        if (listener != null) {
            listener.onMessage(400, "未获取到当前云机信息，请检查云机已在运行中！");
        }
        if (handler != null) {
            handler.removeMessages(5501);
        }
        this.listener = null;
        currentUserPhoneId = null;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        if (msg.what != MSG_SCREENSHOT_REFRESH_MANUAL) {
            return false;
        }
        if (listener != null) {
            listener = null;
            Log.d(TAG, "screenshot refresh manual reset");
        }
        return false;
    }

    public boolean refreshing = false;

    /**
     * Static setter used by RestartScreenshotTask; returns the value it stored.
     */
    public static boolean setRefreshing(ScreenshotHelper helper, boolean refreshing) {
        helper.refreshing = refreshing;
        return refreshing;
    }

}
