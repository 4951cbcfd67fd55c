/*
 * Counts repeats of a fixed set of player error codes in one shared instance and reacts once a
 * code's count passes a limit held in StreamSdkY.StreamSdkR_2. For -993 it deletes profile.json
 * from the external cache directory; for the other tracked codes it passes a launch bundle to a
 * cache call and traces a message. handleAuthFail reacts at once, without counting, to 1012 or
 * 1018. Counts start at zero from the constructor and can be zeroed again with
 * resetErrDangerousFailTimes.
 */
package com.zallevan.client.player;

import android.os.Bundle;

import com.zallevan.client.utils.Utils;
import com.cylara.acsdk.adapter.AcsPlayer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class StreamSdkR {
    // error code -> number of times it has occurred
    public Map<Integer, Integer> errorTimesMap = new HashMap<>();


    public static class Holder {
        /**
         * Built when Holder is first initialised, so both getInstance methods return this one
         * object.
         */
        public static final StreamSdkR INSTANCE = new StreamSdkR();

        public static StreamSdkR getInstance() {
            return Holder.INSTANCE;
        }
    }

    public static StreamSdkR getInstance() {
        return StreamSdkR.Holder.getInstance();
    }

    /**
     * Clears first, so any code added later is dropped and the four tracked codes restart at zero.
     */
    public boolean resetErrDangerousFailTimes(){
        com.cylara.utils.Log.info(TAG, "resetErrDangerousFailTimes ");
        errorTimesMap.clear();
        errorTimesMap.put(-999, 0);
        errorTimesMap.put(-998, 0);
        errorTimesMap.put(1006, 0);
        errorTimesMap.put(-993, 0);
        return true;
    }

    public StreamSdkR(){
        resetErrDangerousFailTimes();
    }

    public void setMaxErrorTimes(int maxTimes){
        com.cylara.utils.Log.error(TAG, "maxErrorTimes " + maxTimes);
        // Zero or negative values are ignored and the previous limit stays.
        if (maxTimes > 0){
            StreamSdkY.StreamSdkR_2.errMaxTimesClearCache = maxTimes;
        }
    }

    /**
     * With a limit of 3, calls one to three store counts 1 to 3 and return false; the fourth
     * computes 4 > 3 and returns true. The count is not stored or reset then, so every later call
     * for that code also returns true until a reset.
     */
    public boolean onErrDangerousCode(int errCode, AcsPlayer.AcsArgs acsArgs) {
        try {
            if (errorTimesMap.containsKey(errCode)){
                int errNum = errorTimesMap.get(errCode);
                errNum+=1;

                if (errNum > StreamSdkY.StreamSdkR_2.errMaxTimesClearCache){
                    com.cylara.utils.Log.info(TAG, "onErrDangerousCodeFail" + " clear cache > " + StreamSdkY.StreamSdkR_2.errMaxTimesClearCache);

                    if (errCode ==-993){
                        deleteProfileCache();
                    }
                    else{
                        // 主动清除缓存
                        Bundle stb = com.zallevan.client.launch.StreamSdkQ.StreamSdkW().StreamSdkE();
                        com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(stb);

                        // A null acsArgs fails here, after the cache call has run; the catch then
                        // makes the method return false.
                        String logstr = String.format("onErrDangerousCodeFail (%s) 错误次数达到上限(%d)，主动清缓存走autoStream", (errCode + acsArgs.msg),errNum);
                        com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(stb, logstr);
                    }

                    return true;

                }
                else{
                    errorTimesMap.put(errCode, errNum);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean handleAuthFail(int errCode, AcsPlayer.AcsArgs acsArgs) {
        try {
            Bundle stb = com.zallevan.client.launch.StreamSdkQ.StreamSdkW().StreamSdkE();

            // A match in either errCode or acsArgs.value is enough.
            if (errCode == 1012 ||
                    acsArgs.value == 1012 ||
                    errCode == 1018 ||
                    acsArgs.value== 1018
            ) {
                com.cylara.utils.Log.info(TAG, " ACSRET_AUTH_FAIL 云机主动通知端侧需要走 autostream ");
                com.zallevan.client.cache.StreamSdkW.StreamSdkE().StreamSdkQ(stb);

                String logstr = String.format("onError321AuthFail (%s ) 云机主动通知端侧清缓存走autoStream", (errCode + acsArgs.msg));
                com.zallevan.client.trace.StreamSdkT.StreamSdkQ().StreamSdkQ(stb, logstr);
                return true;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private final static String TAG = "CacheHelper";

    /**
     * Returns true whether or not the file existed.
     */
    private boolean deleteProfileCache() {
        File f = new File(com.cylara.utils.StreamSdkQ.StreamSdkQ().getExternalCacheDir().getAbsolutePath() + File.separator + "profile.json");

        if (f.exists()){
            com.cylara.utils.Log.info(TAG, " onProfileErr deleted " + f.getAbsolutePath());
            Utils.StreamSdkW(f);
        }
        return true;
    }
}
