/*
 * Keeps an in-memory map from server addresses to user phone IDs and stores it in
 * SharedPreferences as a JSON array under KEY_V2, read and written through SpCache. init must run
 * first: it empties the map, gets the preferences, deletes any data under the older keys, then
 * loads and parses the KEY_V2 array. addUserPhoneInfo replaces a user's previous address and saves
 * the whole map. The lookups scan entries by value. All state is static and shared, and only
 * addUserPhoneInfo and saveUserPhoneInfo are synchronized.
 */
package com.zallevan.client.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zallevan.client.cache.SpCache;
import com.zallevan.client.cache.UserPhoneCache;
import com.cylara.utils.CodecUtils;
import com.cylara.utils.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpUtils {
    /**
     * KEY_V1 and KEY_OLD name earlier storage formats, which init only deletes. KEY_V2 holds the
     * current JSON array.
     */
    public static String KEY_V1 = "user_phone_info_v1";
    /**
     * Set by init through getSharedPreferences. While it is null, saving and clearing only affect
     * the in-memory map.
     */
    public static SharedPreferences sharedPreferences;
    public static String KEY_V2 = "user_phone_info_v2";
    public static String KEY_OLD = "user_phone_info";
    /**
     * Keys are addresses "serverIP;serverPort;boxId" and values are user phone IDs, so each
     * address holds one user.
     */
    public static Map<String, String> userPhoneInfoMap = new HashMap<>();

    public static void printMap() {
        for (Map.Entry<String, String> entry : userPhoneInfoMap.entrySet()) {
            Log.info("spUtils", "print" + "  key " + entry.getKey() + ", value " + entry.getValue());
        }
    }

    /**
     * Adds the entries of a JSON array of {"address","userPhoneId"} objects to the map without
     * clearing it first. Entries with an empty address are still stored. Every path returns false.
     */
    public static boolean parseLocalData(String localData) {
        if (TextUtils.isEmpty(localData)) {
            return false;
        }
        boolean isOldVersionData = false;
        try {
            // getJSONObject throws JSONException on an element that is not an object, which ends
            // the loop; entries already put stay in the map.
            JSONArray jsonArray = new JSONArray(localData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                if (object != null) {
                    String key = object.optString("address");
                    String value = object.optString("userPhoneId");

                    if (!TextUtils.isEmpty(key)) {
                        String[] keys = key.split(";", -1);
                        // addresses with fewer than three fields come from an older format
                        Log.info("spUtils", "srcIpPort len " + keys.length);
                        if (keys.length < 3) {
                            isOldVersionData = true;
                            break;
                        }
                    }
                    userPhoneInfoMap.put(key, value);
                }
            }
            Log.info("spUtils", "readLocalData isOldVersionData " + isOldVersionData);
            if (isOldVersionData) {
                // Empties the map, including entries put before the break, and blanks KEY_V2 so
                // the old data is not read again.
                clearUserPhoneCache();
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static synchronized void addUserPhoneInfo(String userPhoneId, String serverIP, int serverPort, String boxId) {
        Log.info("spUtils", " **** addUserPhoneInfo **** ");
        if (TextUtils.isEmpty(userPhoneId) || TextUtils.isEmpty(serverIP) || (serverPort == 0)) {
            return;
        }
        if (isExistUserId(userPhoneId)) {
            String tmpAddress = getAddressByUserId(userPhoneId);
            if (!TextUtils.isEmpty(tmpAddress)) {
                userPhoneInfoMap.remove(tmpAddress);
            }
        }
        String ipPort = serverIP + ";" + serverPort + ";" + boxId;
        userPhoneInfoMap.put(ipPort, userPhoneId);
        saveUserPhoneInfo();
        printMap();
    }

    /**
     * Clears the shared map in place and writes KEY_V2 straight to the preferences, not through
     * SpCache; commit writes synchronously.
     */
    public static void clearUserPhoneCache() {
        getUserPhoneInfoMap().clear();
        if (null != sharedPreferences) {
            sharedPreferences.edit().putString(KEY_V2, "").commit();
        }
        Log.info("spUtils", "clearUserPhoneCache");

    }

    public static String decodeString(byte[] content) {
        return CodecUtils.decode(content);
    }

    /**
     * If the map is empty, saveUserPhoneInfo writes nothing, so the stored data is left as it was.
     */
    public static void exit() {
        Log.info("spUtils", " exit");
        saveUserPhoneInfo();
    }

    /**
     * Returns "" when no entry holds this user ID. The -1 limit keeps an empty trailing box ID as
     * a third field.
     */
    public static String getBoxId(String userPhoneId) {
        String boxId = "";
        for (Map.Entry<String, String> entry : userPhoneInfoMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue()) && entry.getValue().equals(userPhoneId)) {
                String key = entry.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String[] keys = key.split(";", -1);
                boxId = keys[2];
                break;
            }
        }
        return boxId;
    }

    /**
     * Returns the first matching entry in HashMap order, which is unspecified. addUserPhoneInfo
     * keeps one address per user, so normally only one entry matches.
     */
    public static String getIP(String userPhoneId) {
        String ip = "";
        for (Map.Entry<String, String> entry : userPhoneInfoMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue()) && entry.getValue().equals(userPhoneId)) {
                String key = entry.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String[] keys = key.split(";");
                ip = keys[0];
                break;
            }
        }
        return ip;
    }

    public static String getPort(String userPhoneId) {
        String port = "";
        for (Map.Entry<String, String> entry : userPhoneInfoMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue()) && entry.getValue().equals(userPhoneId)) {
                String key = entry.getKey();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                String[] keys = key.split(";");
                port = keys[1];
                break;
            }
        }
        return port;
    }

    /**
     * Returns the live map, not a copy, so changes by callers are what saveUserPhoneInfo writes.
     */
    public static Map<String, String> getUserPhoneInfoMap() {
        return userPhoneInfoMap;
    }

    /**
     * Legacy data under KEY_OLD or KEY_V1 also clears UserPhoneCache before the key is removed.
     * SpCache is initialised only after the map has been loaded.
     */
    public static void init(Context context) {
        userPhoneInfoMap.clear();
        sharedPreferences = getSharedPreferences(context);
        try {
            String userPhoneInfojsonStringOld = sharedPreferences.getString(KEY_OLD, "");

            if (!TextUtils.isEmpty(userPhoneInfojsonStringOld)) {
                Log.info("spUtils", " It is old version data ");
                UserPhoneCache.getInstance().clear();
                Log.info("spUtils", " del KEY_SP_NAME_OLD ");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.remove(KEY_OLD);
                edit.commit();
            }
            String userPhoneInfojsonString_v1 = sharedPreferences.getString(KEY_V1, "");
            if (!TextUtils.isEmpty(userPhoneInfojsonString_v1)) {
                Log.info("spUtils", " It is v1 version data ");
                UserPhoneCache.getInstance().clear();
                Log.info("spUtils", " del KEY_SP_NAME_v1 ");
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.remove(KEY_V1);
                edit.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads through SpCache with the same preferences object that saveUserPhoneInfo writes to.
        String userPhoneInfoJsonStringV2 = SpCache.getInstance().getString(sharedPreferences, KEY_V2);
        Log.info("spUtils", "init " + userPhoneInfoJsonStringV2);
        if (!TextUtils.isEmpty(userPhoneInfoJsonStringV2)) {
            try {
                parseLocalData(userPhoneInfoJsonStringV2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        printMap();
        Log.info("spUtils", "init end ");
        SpCache.getInstance().init(context);
    }

    /**
     * Matches only the exact full address string, including the box ID field.
     */
    public static boolean isExistIpPort(String address) {
        return userPhoneInfoMap.containsKey(address);
    }

    public static boolean isExistUserId(String userId) {
        boolean ret = false;
        for (Map.Entry<String, String> entry : userPhoneInfoMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue()) && entry.getValue().equals(userId)) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * A linear scan by value. Returns "" for an empty ID or when nothing matches, which
     * addUserPhoneInfo treats as nothing to remove.
     */
    public static String getAddressByUserId(String userPhoneId) {
        if (TextUtils.isEmpty(userPhoneId)) {
            return "";
        }
        for (Map.Entry<String, String> entry : userPhoneInfoMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue()) && entry.getValue().equals(userPhoneId)) {
                return entry.getKey();
            }
        }
        return "";
    }


    /**
     * Opens a private preferences file named after the package on the first call. Later calls
     * return that cached instance whatever context is passed. Returns null if opening fails.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        try {
            if (null == sharedPreferences) {
                sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sharedPreferences;
    }

    public static synchronized void saveUserPhoneInfo() {
        if (userPhoneInfoMap.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (Map.Entry<String, String> entry : userPhoneInfoMap.entrySet()) {
                JSONObject object = null;
                try {
                    object = new JSONObject();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                        continue;
                    }
                    object.put("address", key);
                    object.put("userPhoneId", value);
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            Log.info("spUtils", "saveToSpData  jsonArray  " + jsonArray.toString());
            if (null != sharedPreferences && !TextUtils.isEmpty(jsonArray.toString())) {
                SpCache.getInstance().putString(sharedPreferences, KEY_V2, jsonArray.toString());
            }
        }
    }
}
