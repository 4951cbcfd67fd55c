/*
 * Shares one object that maps the device's location text to a number, looked up in JSON given
 * through setLocalMachineInfo and keyed by province name. getTargetMachineLocation computes the
 * number once and keeps it, so the JSON must be set before the first lookup that should succeed.
 */
package com.zallevan.client.config;

import android.text.TextUtils;

import com.zallevan.client.utils.Utils;
import com.cylara.utils.Log;

import org.json.JSONObject;

public class MachineRegionalConfig {

    public static final String TAG = "MachineRegionalConfig";
    public String mMachineInfo;

    public long mTargetMachineLocation;

    public static class InnerClass {
        public static final MachineRegionalConfig machineManager = new MachineRegionalConfig();
    }

    public static MachineRegionalConfig getInstance() {
        return InnerClass.machineManager;
    }

    private MachineRegionalConfig() {

    }

    /**
     * Cuts name at the last occurrence of each key in turn, dropping the key and everything after
     * it; for example, "Abc省" becomes "Abc". An occurrence at index 0 is left alone, so a name
     * equal to a key is not emptied.
     */
    private String removeKeyInString(String name,String ... keyStr){
        if (!TextUtils.isEmpty(name)){
            for (String key : keyStr) {
                int index = name.lastIndexOf(key);
                if (index>0){
                    name = name.substring(0,index);
                }
            }
        }
        return name;
    }

    private long getCurMachineLocationByIp(){
        try {
            if (!TextUtils.isEmpty(mMachineInfo)) {
                JSONObject machineInfo = new JSONObject(mMachineInfo);
                String locationStr = Utils.getLocation();
                if (!TextUtils.isEmpty(locationStr)) {
                    // Expects parts separated by ";", where the second part holds country,
                    // province and an optional city separated by spaces, e.g. "x;CN Abc Def".
                    String[] splitStr = locationStr.split(";");
                    if (splitStr != null && splitStr.length > 1) {
                        String localIp = splitStr[1];
                        if (!TextUtils.isEmpty(localIp)) {
                            String[] splitIps = localIp.split(" ");
                            if (splitIps != null && splitIps.length > 1) {
                                String country = splitIps[0];
                                String prov = splitIps[1];
                                String city = "";
                                if (splitIps.length > 2) {
                                    city = splitIps[2];
                                }
                                prov = removeKeyInString(prov,"省","市");
                                city = removeKeyInString(city,"市");

                                Log.info(TAG," country "+country+", prov "+prov+", city "+city);
                                // Only the province is looked up, and the city is only logged. An
                                // unknown province gives 0, because the "default" entry below is
                                // used only when the location text cannot be split this far.
                                long targetLoc = machineInfo.optLong(prov);
                                Log.info(TAG, "getCurMachineLocation targetLoc " + targetLoc);
                                return targetLoc;
                            }
                        }
                    }
                }
                long targetLoc = machineInfo.optLong("default");
                Log.info(TAG, "getCurMachineLocation default targetLoc " + targetLoc);
                return targetLoc;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public long getTargetMachineLocation() {
        // Zero means the value has not been computed, so a 0 result is retried on each call. A
        // non-zero result is kept even if setLocalMachineInfo later supplies new JSON.
        if (mTargetMachineLocation == 0) {
            mTargetMachineLocation = getCurMachineLocationByIp();
        }

        Log.info(TAG, " getTargetMachineLocation " + mTargetMachineLocation);
        return mTargetMachineLocation;
    }


    public void setLocalMachineInfo(String localMachineInfo) {
        this.mMachineInfo = localMachineInfo;
    }
}
