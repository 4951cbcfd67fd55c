/*
 * Picks out RTSA token failures and the 116 multi-login notice from native player notifications.
 * handleNativeNotify passes the current launch params to the cache helper and writes a trace for a
 * 501 error or for code 1006. A 501 is found in the message text, or in args.value when the code
 * is -989, and only the 501 cases return true. handleRtsa116Error sets a flag on the first 116
 * notice, then returns true for every call until reset clears it.
 */
package com.zallevan.client.player;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.utils.Log;

public class Rtsa501Helper {
    private static final String TAG = "Rtsa501Helper";
    private static final int ACSERR_RTSA_ERROR_INVALID_TOKEN = 1006;

    public static class SingletonHolder {
        public static final Rtsa501Helper INSTANCE = new Rtsa501Helper();

        public static Rtsa501Helper get() {
            return INSTANCE;
        }
    }

    public static Rtsa501Helper getInstance() {
        return SingletonHolder.get();
    }

    public boolean handleNativeNotify(int code, AcsPlayer.AcsArgs args) {
        try {
            Bundle launchParams = com.zallevan.client.launch.StreamSdkQ.StreamSdkW().StreamSdkE();
            // For codes 6, -998 or -989, the 501 can appear in the message text.
            if (code == 6 || code == -998 || code == -989) {
                String detailMsg = args.msg;
                Log.info(TAG, "handleNativeNotify detailMsg " + detailMsg);
                if (!TextUtils.isEmpty(detailMsg) && detailMsg.contains("RTSA")
                        && detailMsg.contains("501")) {
                    Log.info(TAG, "RTSA Error 501 reset cache token ");
                    com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(launchParams);

                    Log.error(TAG, "handleNativeNotify RTSA token invailad " +
                            "need to remove license and go auto stream do retry ");
                    com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(launchParams,
                            String.format("onRtsa501Error (%s ) 云机token失效，自动清缓存走autoStream", code + args.msg));
                    return true;
                }
            }

            // Here the 501 arrives in args.value rather than the message; a null msg throws, ends
            // in the catch and returns false.
            if (code == -989) {
                if (args.value == 501) {
                    if (args.msg.contains("RTSA")) {
                        Log.info(TAG, " ACSERR_RTSA_ERROR 501 ");
                        com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(launchParams);
                        Log.error(TAG, "handleNativeNotify RTSA code = -989, value 501 " +
                                "need to remove license and go auto stream do retry  ");
                        com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(launchParams,
                                String.format("onRtsa501Error (%s ) 云机token失效，自动清缓存走autoStream", code + args.msg));
                        return true;
                    }
                }
            }

            // Code 1006 makes the same cache and trace calls but still falls through to return
            // false.
            if (code == ACSERR_RTSA_ERROR_INVALID_TOKEN) {
                Log.info(TAG, "RTSA INVALID_TOKEN ");
                com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(launchParams);
                com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(launchParams,
                        String.format("onRtsa501Error (%s ) 云机token失效，自动清缓存走autoStream", code + args.msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Latch set on the first 116 notice; while it is true, every call returns true without looking
     * at the code.
     */
    public boolean handling116 = false;

    public boolean handleRtsa116Error(int code, AcsPlayer.AcsArgs args) {
        if (handling116) {
            Log.info(TAG, " onRtsa116Error in-doing 116 ");
            return true;
        }
        // A null args is turned away here before its message is read.
        if (null != args && (code == 6 || code == -998 || code == -989)) {
            Bundle params = com.zallevan.client.launch.StreamSdkQ.StreamSdkW().StreamSdkE();
            String detailMsg = args.msg;
            if (!TextUtils.isEmpty(detailMsg) && detailMsg.contains("RTSA") && detailMsg.contains("116")) {
                Log.info(TAG, " onRtsa116Error 116 ");
                com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(params,
                        String.format("onRtsa116Error (%s ) 多端登录互踢提示弹窗！(正常) ", code + args.msg));
                handling116 = true;
                return true;
            }
        }
        return false;
    }

    public void reset() {
        // Must be called before a later 116 notice can be handled again.
        handling116 = false;
    }
}
