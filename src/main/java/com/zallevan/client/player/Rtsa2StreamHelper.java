/*
 * Decides for each user whether a cloud stream keeps using RTSA or moves to boxStream after
 * repeated RTSA errors. Each user id (userPhoneId, or userId when that is empty) maps to a Bundle
 * holding "count" and "changeTime" (epoch milliseconds as text, or "0"). These bundles are kept in
 * recordMap, and the whole map is written back to SharedPreferences under "SpRtsa2Stream" on every
 * change. onRtsaError stores the retry count and returns 6670 to keep retrying or 6660 to switch.
 * checkOnLaunch later reads the record: it goes back to RTSA once timeoutMs (30 minutes by
 * default) has passed, and stays on the ACS player before that. init must run first so that prefs
 * and recordMap are loaded.
 */
package com.zallevan.client.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylara.acsdk.adapter.AcsPlayer;
import com.cylara.utils.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 支持 云机rtsa异常情况自动切换 到 boxStream 并重试
 * 知识补充: 云机目前支持rtsa和boxStream两种模式
 */
public final class Rtsa2StreamHelper {
    private static final String TAG = "Rtsa2StreamHelper";
    private static final int ERR_CODE_RTSA2STREAM = 6660;
    private static final int ERR_CODE_RTSA_AUTO_RETRY = 6670;
    /**
     * Shared static state, set only by init; every record write goes through it, so it must be
     * loaded before a record is saved.
     */
    public static SharedPreferences prefs;
    // 存储userId 和 计数 组合数据
    public static Map<String, Bundle> recordMap;
    // 自动切换是否生效
    public boolean enabled = true;
    // 默认允许重试次数
    public int retryLimit = 1;
    // 切换重试保持的时长
    public int timeoutMs = 1800 * 1000;

    /**
     * 是否超时, 超时后移除记录
     */
    private boolean isOverTime(String userPhoneId) {
        // True only when a record exists with a real changeTime, more than timeoutMs has passed
        // since it, and its count is above retryLimit. A "0" changeTime is only written with a
        // count at or below the limit, so those records never qualify.
        boolean isOverTime = false;
        if (TextUtils.isEmpty(userPhoneId)) {
            return false;
        }
        Bundle record = getRecord(userPhoneId);
        if (record != null) {
            int count = record.getInt("count");
            String changeTime = record.getString("changeTime");
            if (TextUtils.isEmpty(changeTime)) {
                return false;
            }
            long entryTime = Long.parseLong(changeTime);
            long leftTime = System.currentTimeMillis() - entryTime;

            Log.info(TAG, "check entryTime = " + entryTime + ", leftTime " + leftTime +
                    ", MAX_TIME_OUT_IN_STREAM " + timeoutMs + ", count = " + count);
            if (leftTime > timeoutMs) {
                if (count > retryLimit) {
                    isOverTime = true;
                    // Removing the record here means the launch check that follows no longer finds
                    // it as a boxStream record.
                    removeRecord(userPhoneId);
                }
            }
        }
        return isOverTime;
    }

    private void removeRecord(String userPhoneId) {
        if (recordMap != null && !TextUtils.isEmpty(userPhoneId)) {
            if (recordMap.containsKey(userPhoneId)) {
                recordMap.remove(userPhoneId);
                // The whole map is persisted after the removal, not just the removed key.
                com.zallevan.client.cache.StreamSdkQ.StreamSdkQ().StreamSdkQ(prefs, "SpRtsa2Stream", recordMap);
            }
        }
    }

    public static class SingletonHolder {
        public static final Rtsa2StreamHelper INSTANCE = new Rtsa2StreamHelper();

        public static Rtsa2StreamHelper get() {
            return INSTANCE;
        }
    }

    public static Rtsa2StreamHelper getInstance() {
        return SingletonHolder.get();
    }

    public void release() {
    }

    /**
     * 是否存在rtsa 切换 boxstream的记录
     *
     * @param userPhoneId userPhoneId
     * @return 是否存在
     */
    private boolean hasRtsaErrRecord(String userPhoneId) {
        if (TextUtils.isEmpty(userPhoneId)) {
            return false;
        }

        boolean isHasRtsaErrTransferRecord = false;
        if (null == recordMap) {
            return false;
        }
        if (recordMap.size() == 0) {
            return false;
        }
        if (recordMap.containsKey(userPhoneId)) {
            Bundle record = recordMap.get(userPhoneId);
            if (record != null) {
                // A missing count reads as -1, which fails the count checks below.
                int count = record.getInt("count", -1);
                String changeTime = record.getString("changeTime");
                if (TextUtils.isEmpty(changeTime)) {
                    return false;
                }
                long entryTime = Long.parseLong(changeTime);
                if (count > 0) {
                    long leftTime = System.currentTimeMillis() - entryTime;
                    Log.info(TAG, "isHasRtsaErrTransferRecord leftTime " + leftTime);
                    // This mirrors isOverTime: the record keeps the user on boxStream only while
                    // its count exceeds retryLimit and less than timeoutMs has passed since the
                    // switch.
                    if (count > retryLimit) {
                        if (leftTime < timeoutMs) {
                            isHasRtsaErrTransferRecord = true;
                        }
                    }
                }
            }
        }
        return isHasRtsaErrTransferRecord;
    }

    /**
     * 自动切换相关 参数
     * 参数设置 默认开启
     *
     * @param enableValue       是否启用自动切换
     * @param retryLimitValue   切换重试次数
     * @param timeoutMinuteTime 当切换到boxstream后 经过多长时间后 切回rtsa
     */
    public void setParams(boolean enableValue, int retryLimitValue, int timeoutMinuteTime) {
        this.enabled = enableValue;
        this.retryLimit = retryLimitValue;
        // Minutes become milliseconds: 30 gives 30 × 1000 × 60 = 1,800,000.
        this.timeoutMs = timeoutMinuteTime * 1000 * 60;
        com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(
                com.zallevan.client.launch.StreamSdkQ.StreamSdkW().StreamSdkE(),
                "setParams", String.format(" 设置参数值: " + enabled + retryLimit + timeoutMs));
    }

    public void init(Context context) {
        Log.info(TAG, "---- init ------ ");
        try {
            // Records live in a private preferences file named after the package. Any failure here
            // is only printed, which leaves recordMap as it was, possibly null.
            prefs = context.getSharedPreferences(context.getPackageName() + "_rtsa2stream",
                    Context.MODE_PRIVATE);
            recordMap = com.zallevan.client.cache.StreamSdkQ.StreamSdkQ().StreamSdkQ(prefs, "SpRtsa2Stream");
            printRecords();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void printRecords() {
        if (recordMap != null && recordMap.size() > 0) {
            Iterator<Map.Entry<String, Bundle>> iterator = recordMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, Bundle> entry = iterator.next();
                String key = entry.getKey();
                Bundle record = entry.getValue();
                if (record != null) {
                    Log.info(TAG, "===> print key " + key + ",  count " + record.getInt("count") +
                            ", " + record.getString("changeTime"));
                }
            }
        }
    }

    /**
     * 更新计数
     *
     * @param userPhoneId userPhoneId
     */
    private void writeDataToSp(String userPhoneId, Bundle record) {
        Log.info(TAG, "writeDataToSp  userPhoneId " + userPhoneId +
                ", " + record.toString());

        if (recordMap == null) {
            // A lazily created ConcurrentHashMap covers an init that failed or never ran.
            recordMap = new ConcurrentHashMap<>();
        }

        recordMap.put(userPhoneId, record);

        // Every update rewrites the full map to preferences.
        com.zallevan.client.cache.StreamSdkQ.StreamSdkQ().StreamSdkQ(prefs, "SpRtsa2Stream", recordMap);
    }

    /**
     * 处理RtsaError
     */
    public int onRtsaError(int code, AcsPlayer.AcsArgs args) {
        try {
            // Returns -1 when switching is disabled, the error is not an RTSA error, no user id is
            // present, or anything throws.
            if (!enabled) {
                com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(
                        com.zallevan.client.launch.StreamSdkQ.StreamSdkW().StreamSdkE(), "未启用 Rtsa2Stream 切换功能 ");
                return -1;
            }

            if (isRtsaError(code, args)) {
                Log.info(TAG, "onRtsaError begin ");
                Bundle params = com.zallevan.client.launch.StreamSdkQ.StreamSdkW().StreamSdkE();
                Log.info(TAG, " onRtsaError " + params.toString());
                String userPhoneId = params.getString("userPhoneId");
                Log.info(TAG, "userPhoneId " + userPhoneId);

                if (TextUtils.isEmpty(userPhoneId)) {
                    userPhoneId = params.getString("userId");
                    if (TextUtils.isEmpty(userPhoneId)) {
                        return -1;
                    }
                }
                Bundle record = null;
                if (recordMap != null && recordMap.size() > 0) {
                    record = recordMap.get(userPhoneId);
                }
                if (record == null) {
                    // first one
                    Log.info(TAG, " first crate ");
                    record = new Bundle();
                } else {
                    Log.info(TAG, " get last count " + record.getInt("count"));
                }

                // The count comes from RetryHelper, not from the stored record; the stored count
                // is only logged.
                int count = RetryHelper.StreamSdkR().StreamSdkY();
                Log.info(TAG, "onRtsaError count " + count + ", getRetryCount = " + RetryHelper.StreamSdkR().StreamSdkY());
                // With retryLimit 1, a count of 1 stores changeTime "0" and returns 6670 to retry,
                // while a count of 2 stores the current time and returns 6660 to switch to
                // boxStream.
                if (count > retryLimit) {
                    // 需要做切换操作
                    Log.info(TAG, "onRtsaError isTransfering " + RetryHelper.StreamSdkR().StreamSdkI());
                    // This timestamp is what checkOnLaunch later measures against timeoutMs.
                    record.putString("changeTime", String.valueOf(System.currentTimeMillis()));
                    record.putInt("count", count);
                    writeDataToSp(userPhoneId, record);

                    com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(params);

                    // Handing 6660 to RetryHelper is what lets onRetryAction later see it as the
                    // last error code.
                    RetryHelper.StreamSdkR().StreamSdkE(ERR_CODE_RTSA2STREAM);
                    Log.info(TAG, " onRtsaError notify " + "ERR_CODE_RTSA2STREAM");
                    com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(params,
                            String.format("RtsaError 发生次数 (%s 次), 自动切换 BoxStream ", "" + count));
                    return ERR_CODE_RTSA2STREAM;
                }

                record.putInt("count", count);
                // A "0" time marks a retry without a switch; hasRtsaErrRecord and isOverTime pass
                // over such records through their count checks.
                record.putString("changeTime", String.valueOf(0));
                writeDataToSp(userPhoneId, record);
                com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(params,
                        String.format("RtsaError (%s, %s) 发生次数 (%s 次)", "" + code, args.msg, "" + count));
                com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(params);
                Log.info(TAG, " onRtsaError notify " + "ERR_CODE_RTSA_AUTO_RETRY");
                return ERR_CODE_RTSA_AUTO_RETRY;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    private Bundle getRecord(String userPhoneId) {
        if (recordMap != null && !TextUtils.isEmpty(userPhoneId)) {
            // Gives the same result as a key lookup, and returns null for a null map or an empty
            // id.
            Iterator<Map.Entry<String, Bundle>> iterator = recordMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, Bundle> entry = iterator.next();
                String key = entry.getKey();
                if (userPhoneId.equals(key)) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * @param params launchInfo
     *               设置时长: 根据需求设置运行 rtsa还是box, 用户最长是可以明确保持rtsa的时常
     */
    public void checkOnLaunch(Bundle params) {
        try {
            // A null params throws here and is swallowed by the catch below.
            Log.info(TAG, "onLaunchCheckRtsa2Stream entry  " + params.toString());
            if (!enabled) {
                com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(params,
                        "onLaunchCheckRtsa2Stream", "未启用 Rtsa2Stream 切换功能 ");
                Log.info(TAG, "onLaunchCheckRtsa2Stream disable return ");
                return;
            }

            // 入口上看门 根据用户规则 进行切换
            String userPhoneId = params.getString("userPhoneId");
            if (TextUtils.isEmpty(userPhoneId)) {
                userPhoneId = params.getString("userId");
            }

            Log.info(TAG, "onLaunchCheckRtsa2Stream step0 " + userPhoneId);

            if (TextUtils.isEmpty(userPhoneId)) {
                Log.info(TAG, "onLaunchCheckRtsa2Stream not to do sth ");
                return;
            }

            if (!enabled) {
                Log.info(TAG, "onLaunchCheckRtsa2Stream not to do sth ");
                return;
            }
            Log.info(TAG, "onLaunchCheckRtsa2Stream step1 ");

            // isOverTime runs first and deletes an expired record, so the two branches below never
            // both apply.
            boolean isOverTime = isOverTime(userPhoneId);

            Log.info(TAG, "onLaunchCheckRtsa2Stream isOverTime " + isOverTime);
            if (isOverTime) {
                Log.info(TAG, "onLaunchCheckRtsa2Stream with rtsa " + userPhoneId +
                        ", userSpecifyPlayerType  " + StreamSdkY.StreamSdkW_3);
                com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(params);
                // Past the timeout, the launch params go to the cache helper and the player type
                // is set back to StreamSdkY.StreamSdkW_3.
                com.zallevan.client.request.StreamSdkE.StreamSdkW(StreamSdkY.StreamSdkW_3);
                com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(params,
                        "onLaunchCheckRtsa2Stream", "上一次rtsa2stream切换已超过30分钟, 重新切回rtsa");

                Log.info(TAG, "setPlayerType PLAYER_RTSA ");
            } else {
                boolean hasReord = hasRtsaErrRecord(userPhoneId);
                if (hasReord) {
                    Log.info(TAG, "onLaunchCheckRtsa2Stream with boxstream " + userPhoneId);
                    // Inside the timeout window the ACS player is forced; with no qualifying
                    // record, the default player type is left unchanged.
                    com.zallevan.client.request.StreamSdkE.StreamSdkW(PlayerType.PLAYER_ACS);
                    Log.info(TAG, "setPlayerType PLAYER_ACS ");
                    com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(params,
                            "onLaunchCheckRtsa2Stream", "上一次rtsa2stream切换未超过30分钟, 继续走boxstream");
                } else {
                    Log.info(TAG, "setPlayerType use default is " + com.zallevan.client.request.StreamSdkE.StreamSdkE());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isRtsaError(int code, AcsPlayer.AcsArgs args) {
        // 云机rtsa异常
        if (code == 6 || code == -998) {
            String detailMsg = args.msg;
            Log.info(TAG, "args.msg  " + detailMsg);
            if (!TextUtils.isEmpty(detailMsg) && detailMsg.contains("RTSA")) {
                return true;
            }
        }

        return code == -989;
    }

    /**
     * RTSA的 sdk层重试继续,否则 取消
     *
     * @param code 触发重试的 errorCode
     */
    public int onRetryAction(int code, int lastErrorCode) {
        Log.error(TAG, " ------ action RETRY -----" + code + ", " + lastErrorCode);
        // After an earlier switch, the ACS player stays forced and 6660 is kept as the code.
        if (lastErrorCode == ERR_CODE_RTSA2STREAM) {
            // 存在 rtsa2stream 切换,切换到对应拉流方式
            com.zallevan.client.request.StreamSdkE.StreamSdkW(PlayerType.PLAYER_ACS);
            Log.info(TAG, " doTerminateRetryPrefer rtsa2stream 1 setPlayerType player_acs ");
            return lastErrorCode;
        } else if (code == ERR_CODE_RTSA2STREAM && lastErrorCode == ERR_CODE_RTSA_AUTO_RETRY) {
            // 存在 rtsa2stream 切换,切换到对应拉流方式
            com.zallevan.client.request.StreamSdkE.StreamSdkW(PlayerType.PLAYER_ACS);
            RetryHelper.StreamSdkR().StreamSdkE(ERR_CODE_RTSA2STREAM);
            Log.info(TAG, " doTerminateRetryPrefer rtsa2stream 2 setPlayerType player_acs ");
            return code;
        }

        // Any other pair of codes leaves the player type alone and returns the previous code
        // unchanged.
        return lastErrorCode;
    }
}
