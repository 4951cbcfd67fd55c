/*
 * Checks whether a newer SDK hotfix patch applies and reports hotfix events to tracing.
 * checkSdkHotFixUpdate first uploads any trace log left in the app's sdkPatch directory. It then
 * sends the current patch and base versions with the channel to the server, and the reply decides
 * whether to clear the patch, start a download or do nothing. Reports are throttled through
 * lastTraceTime, which uploadInitTraceLog sets and traceHotFix reads, so a hotfix report within
 * five seconds of the last upload is deferred.
 */
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.os.HandlerCompat;

import com.zallevan.client.api.CloudAppClient;
import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.api.DownloadStateView;
import com.zallevan.client.config.SdkInitConfig;
import com.zallevan.client.trace.TraceType;
import com.sq.api.HttpResult;
import com.sq.base.pub.JsonUtil;
import com.sq.libhotfix.FixInfo;
import com.sq.libhotfix.HotFixApi;
import com.sq.libhotfix.bean.GetPatchParam;
import com.sq.libhotfix.bean.LastFixBean;
import com.sq.libhotfix.download.util.FileUtils;
import com.sq.sdk.cloudgame.trace.TraceHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这个类用于和SDK补丁升级相关的工作：
 * 0、初始化的trace上报
 * 1、检查最新版本
 */
public class SdkPatchUpgradeHelper {

    /**
     * Set at the end of uploadInitTraceLog but not on its early returns for a missing or empty
     * file; while it is 0 the first traceHotFix goes out at once.
     */
    public static long lastTraceTime;

    /**
     * Sends at once when more than 5 s have passed since lastTraceTime; otherwise it posts the
     * report to the main looper for the remaining time, e.g. a diff of 1200 ms delays it by 3800
     * ms. The code defaults to 0 when resultData lacks it.
     */
    public static void traceHotFix(Bundle resultData, String message, String userId) {
        long current = System.currentTimeMillis();
        long diff = current - lastTraceTime;
        String method = "PatchManager";
        if (diff > 5000) {
            TraceHelper.traceLog(TraceType.HOTFIX, method, resultData.getInt("code", 0), message, userId, resultData);
        } else {
            // 距上次上报不足5秒时延迟上报
            Handler asyncHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            asyncHandler.postDelayed(() -> TraceHelper.traceLog(TraceType.HOTFIX, method, resultData.getInt("code", 0), message, userId, resultData), 5000 - diff);
        }
    }

    /**
     * userId and accessToken are optional and are added to the request only when non-empty; any
     * exception while building or sending the request is caught and printed.
     */
    public static void checkSdkHotFixUpdate(Context context, String payChannel, String userId, String accessToken) {
        try {
            Bundle traceLogData = new Bundle();
            String sdkPatchVersion = FixInfo.getSdkFixVersion(); // sdk补丁版本
            traceLogData.putString("sdkFixVersion", sdkPatchVersion);
            long sdkPatchVersionCode = FixInfo.getSdkFixVersionCode(); // sdk补丁code
            traceLogData.putLong("sdkFixVersionCode", sdkPatchVersionCode);
            String theBaseVersion = FixInfo.getSdkVersion();
            traceLogData.putString("sdkVersion", theBaseVersion);
            long theBaseVersionCode = FixInfo.getSdkVersionCode(); // base包的versioncode
            traceLogData.putLong("sdkVersionCode", theBaseVersionCode);
            // An empty payChannel uses the default channel name alone; otherwise an underscore and
            // the pay channel are appended.
            String channel = TextUtils.isEmpty(payChannel) ? "anjiuapp" : ("anjiuapp_" + payChannel);
            traceLogData.putString("channel", channel);
            // A copy is passed, so the traceLog entry it gains stays out of traceLogData, which
            // later collects fixApiData for hotfix reports.
            uploadInitTraceLog(context, new Bundle(traceLogData));
            Bundle data = new Bundle();
            if (!TextUtils.isEmpty(accessToken)) {
                data.putString("accessToken", accessToken);
            }
            if (!TextUtils.isEmpty(userId)) {
                data.putString("userId", userId);
            }
            data.putString("sdkFixVersion", sdkPatchVersion);
            data.putLong("sdkFixVersionCode", sdkPatchVersionCode);
            data.putString("sdkVersion", theBaseVersion);
            data.putLong("sdkVersionCode", theBaseVersionCode);
            data.putString("channel", channel);
            com.sq.libhotfix.download.HotFixLog.log(new Object[]{
                "cp-sqHotfix",
                "checkSdkHotFixUpdate bundle: " + data
            });
            CloudAppClient.requestSdkLatestFixVersion(data, new IRequestListener() {
                @Override
                public void onSuccess(String json) {
                    try {
                        traceLogData.putString("fixApiData", json);
                        Type type = JsonUtil.getType(HttpResult.class, LastFixBean.class);
                        Object parsed;
                        try {
                            // Parses into HttpResult wrapping LastFixBean; a parse failure is
                            // logged and handled like a missing body.
                            parsed = JsonUtil.gson.fromJson(json, type);
                        } catch (Exception e) {
                            com.sq.base.pub.Log.e("JsonUtil", e.getMessage());
                            parsed = null;
                        }
                        HttpResult bean = (HttpResult) parsed;
                        if (bean == null) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate fail bean " + json);
                            return;
                        }
                        LastFixBean data = (LastFixBean) bean.getData();
                        if (data == null) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate fail bean " + json);
                            return;
                        }
                        // A global push applies to every channel; otherwise the server channel
                        // must equal this one exactly.
                        if (data.isGlobalPushFlag()) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate isGlobalPushFlag = true, global update.");
                        } else if (!channel.equals(data.getChannel())) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, channel is diff. this:" + channel + ", server:" + data.getChannel());
                            return;
                        }

                        // A patch only fits the base it was built for, so the base code and the
                        // base name must both match.
                        if (theBaseVersionCode != data.getSdkVersionCode() || !theBaseVersion.equals(data.getSdkVersion())) {
                            Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, base sdk version is diff. sdkVersionCode: " + theBaseVersionCode + " sdkVersion: " + theBaseVersion);
                            return;
                        }

                        SdkInitConfig.ConfigItem configItem = SdkInitConfig.getConfigItem();
                        // Rollback mode: a server code of 0 while a patch is installed clears the
                        // patch; an identical code and name needs nothing; any other target, older
                        // or newer, is downloaded.
                        if (data.isRollbackFixVersion()) {
                            if (data.getNewSdkFixVersionCode() == 0 && sdkPatchVersionCode != 0) { // base的apk
                                HotFixApi.clearUpdate();
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate, rollback to base version apk.");
                                traceHotFix(traceLogData, "clear patch, and rollback to base apk", userId);
                            } else if (sdkPatchVersionCode == data.getNewSdkFixVersionCode()
                                    && sdkPatchVersion.equals(data.getNewSdkFixVersion())) {
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, rollbackFixVersion is true. fixVersion is same whih server：" + sdkPatchVersion + "  " + sdkPatchVersionCode);
                            } else {
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate start download patch, rollbackFixVersion is true");
                                // Retry count and retry interval for the download come from the
                                // SDK init config.
                                HotFixApi.startUpdate(new GetPatchParam(data, configItem.httpApiHotFixFailRetryMaxCount, configItem.httpApiHotFixFailRetryInterval),
                                        new HotFixUpdateCallback(traceLogData, userId));
                            }
                        } else {
                            // Normal mode only moves forward: local 3 with server 5 downloads,
                            // while local 5 with server 5 or 3 is ignored.
                            if (sdkPatchVersionCode < data.getNewSdkFixVersionCode()) {
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate start download patch, rollbackFixVersion is false");
                                HotFixApi.startUpdate(new GetPatchParam(data, configItem.httpApiHotFixFailRetryMaxCount, configItem.httpApiHotFixFailRetryInterval),
                                        new HotFixUpdateCallback(traceLogData, userId));
                            } else {
                                Log.d("cp-sqHotfix", "checkSdkHotFixUpdate ignore, sdkFixVersionCode >= server newSdkFixVersionCode. this:" + sdkPatchVersionCode
                                        + ", server:" + 	data.getNewSdkFixVersionCode());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {
                    // A failed request is still reported, through the throttled traceHotFix.
                    Log.e("cp-sqHotfix", "get sdk fix version onError " + error);
                    traceLogData.putString("result", "server api error: " + error);
                    traceHotFix(traceLogData, "server api error: " + error, userId);
                }

                @Override
                public void onProgress(String s, float v) {
                    DownloadStateView.defaultOnProgress(this, s, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uploads the hotfix trace file once and deletes it. Code, message and userId come from its
     * last non-empty line, while the whole file text goes into resultData.
     */
    public static void uploadInitTraceLog(Context context, Bundle resultData) {
        File ddir = new File(context.getFilesDir().getAbsolutePath() + "/sdkPatch/");
        if (!ddir.exists()) {
            ddir.mkdirs();
        }
        File traceLogFile = new File(ddir, CloudSdkSuper.sHotFixTraceLog);
        try {
            if (!traceLogFile.exists()) {
                com.sq.libhotfix.download.HotFixLog.log(new Object[]{
                    "cp-sqHotfix",
                    "uploadInitFileTempTraceLog file not exist"
                });
                return;
            }
            FileInputStream inputStream = new FileInputStream(traceLogFile);
            // Stays null if reading fails, which leads to the empty-file return below.
            byte[] info = null;
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buffer = new byte[8 * 1024];
                int count = 0;
                while ((count = inputStream.read(buffer)) != -1) {
                    bos.write(buffer, 0, count);
                }
                inputStream.close();
                info = bos.toByteArray();
            } catch (IOException e) {
            }
            String traceLog = null;
            if (info != null) {
                // Decoded with the platform default charset, which is UTF-8 on Android.
                traceLog = new String(info);
            }
            if (TextUtils.isEmpty(traceLog)) {
                com.sq.libhotfix.download.HotFixLog.log(new Object[]{
                    "cp-sqHotfix",
                    "uploadInitFileTempTraceLog file is empty"
                });
                return;
            }
            int code = 0;
            String msg = "";
            String userId = "";
            String traceLogEnd = "{}";
            // split drops trailing empty strings, and the loop keeps the last non-empty line; e.g.
            // lines a, b and an empty one pick b.
            String[] logTemps = traceLog.split("\n");
            if (logTemps.length > 0) {
                // 取最后一条非空日志
                for (String tmp : logTemps) {
                    if (!TextUtils.isEmpty(tmp)) {
                        traceLogEnd = tmp;
                    }
                }
                // If that line is not a JSON object, the defaults set above are reported.
                try {
                    JSONObject json = new JSONObject(traceLogEnd);
                    msg = json.optString("message");
                    userId = json.optString("userId");
                    code = json.optInt("code", 0);
                } catch (JSONException e) {
                }
            }
            resultData.putString("traceLog", traceLog);
            TraceHelper.traceLog(TraceType.HOTFIX, "SdkApi", code, msg, userId, resultData);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Also reached after any exception inside the try, so the file is deleted even when the
        // upload fails; lastTraceTime then throttles the next traceHotFix.
        FileUtils.deleteFile(traceLogFile);
        lastTraceTime = System.currentTimeMillis();
    }

}
