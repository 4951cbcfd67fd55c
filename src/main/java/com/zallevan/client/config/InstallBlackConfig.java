/*
 * Decides whether a package should be blocked from installing. The rules come from
 * requestInstallBlackList, which fetches them and stores them in shared preferences, and
 * hasAppInBlackList reads and parses that stored string again on every call. The stored string is
 * the only state the two methods share, so before the first successful request no package is
 * reported as blocked. Rules match by name prefix.
 */
package com.zallevan.client.config;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.zallevan.client.api.IRequestListener;
import com.zallevan.client.api.dispatch.HttpApiDispatch;
import com.zallevan.client.utils.Utils;
import com.cylara.utils.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstallBlackConfig {

    public static final String TAG = "InstallBlackConfig";

    /**
     * A non-empty installBlacklist decides alone: the result is true on the first prefix match and
     * false otherwise, and installWhitelist is ignored. Only when the blacklist is missing or
     * empty does a non-empty whitelist apply, and it works the other way round: with whitelist
     * ["com.a"], "com.a.x" gives false and "com.b.x" gives true. With neither list, or with JSON
     * that cannot be parsed, the result is false.
     */
    public static boolean hasAppInBlackList(String pkg) {
        SharedPreferences sharedPreferences = Utils.getPreferences();
        String blackList = sharedPreferences.getString("cloud_app_sp_install_black_list", "");
        Log.info(TAG, " blackList = " + blackList);
        if (TextUtils.isEmpty(blackList)) {
            return false;
        }
        try {
            JSONObject respObj = new JSONObject(blackList);
            JSONArray reqBlackList = respObj.optJSONArray("installBlacklist");
            if (reqBlackList != null && reqBlackList.length() > 0) {
                int len = reqBlackList.length();
                for (int i = 0; i < len; i++) {
                    String reqPkg = reqBlackList.optString(i);
                    Log.info(TAG, "installBlacklist " +reqPkg);
                    // Empty entries are skipped because every name starts with the empty string.
                    if (!TextUtils.isEmpty(reqPkg) && pkg.startsWith(reqPkg)) {
                        Log.info(TAG, String.format(" black package %s  start with %s ", pkg, reqPkg));
                        return true;
                    }
                }
                Log.info(TAG, "installBlacklist return false ");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This block is reached when the blacklist is absent or empty, or when the first block
        // threw. If the first block threw while parsing, this parse throws as well and the method
        // falls through to false.
        try {
            JSONObject respObj = new JSONObject(blackList);
            JSONArray reqWhiteList = respObj.optJSONArray("installWhitelist");
            if (reqWhiteList != null && reqWhiteList.length() > 0) {
                int len = reqWhiteList.length();
                for (int i = 0; i < len; i++) {
                    String reqPkg = reqWhiteList.optString(i);
                    Log.info(TAG, "installWhitelist " + reqPkg);
                    if (!TextUtils.isEmpty(reqPkg) && pkg.startsWith(reqPkg)) {
                        Log.info(TAG, String.format(" white package %s  start with %s ", pkg, reqPkg));
                        return false;
                    }
                }
                Log.info(TAG, "installWhitelist return true ");
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void requestInstallBlackList(Bundle bundle) {
        HttpApiDispatch.reqInstallBlackList(bundle, new IRequestListener() {
            @Override
            public void onSuccess(String result) {
                Log.info(TAG, " ===requestInstallBlackList== " + result);
                try {
                    JSONObject json = new JSONObject(result);
                    String jsonStr = json.optString("data");
                    // A missing data field, an empty one or the literal text null leaves the
                    // previously stored rules in place.
                    if (!TextUtils.isEmpty(jsonStr) && !"null".equals(jsonStr)) {
                        Log.info(TAG, " ===== save black list ====== " + jsonStr);
                        Utils.getPreferences().edit().putString("cloud_app_sp_install_black_list", jsonStr).commit();
                    } else {
                        Log.info(TAG, " =====  black list is null ====== ");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onProgress(String id, float value) {
                IRequestListener.super.onProgress(id, value);
            }

            @Override
            public void onError(String error) {
                // Failures are only logged, and the rules stored earlier stay in use.
                Log.info(TAG, " ===requestInstallBlackList== " + error);
            }
        });
    }


}
