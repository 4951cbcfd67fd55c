// Stand-in for the cloud-phone streaming SDK (com.zallevan.client) Utils: preferences, language packs, bundle checks and small file helpers.
package com.zallevan.client.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylara.utils.ContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class Utils {
    private static String memberI18nCN;
    private static String memberI18nEN;
    private static String defaultI18nCN;
    private static String defaultI18nEN;

    private Utils() {
    }

    /** The SDK's own preferences, or null before the SDK has a Context. */
    public static SharedPreferences getPreferences() {
        Context context = ContextHolder.getContext();
        return context == null ? null : context.getSharedPreferences("stream_sdk", Context.MODE_PRIVATE);
    }

    public static void setMemberI18nCN(String pack) {
        memberI18nCN = pack;
    }

    public static void setMemberI18nEN(String pack) {
        memberI18nEN = pack;
    }

    public static void setDefaultI18nCN(String pack) {
        defaultI18nCN = pack;
    }

    public static void setDefaultI18nEN(String pack) {
        defaultI18nEN = pack;
    }

    /** The device's location as "ip;country province city"; unknown here, so empty. */
    public static String getLocation() {
        return "";
    }

    public static boolean isBundleValueEmpty(Bundle bundle, String key) {
        return bundle == null || TextUtils.isEmpty(bundle.getString(key));
    }

    /** Whether the bundle holds a non-empty value under key. */
    public static boolean StreamSdkQ(Bundle bundle, String key) {
        return !isBundleValueEmpty(bundle, key);
    }

    /** Deletes the file. */
    public static void StreamSdkW(File file) {
        if (file != null && file.exists()) file.delete();
    }

    /** Writes value to the file at path; true when written. */
    public static boolean StreamSdkE(String value, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) parent.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Whether HEVC is used by default: no hardware decoder is known here, so no. */
    public static boolean StreamSdkF() {
        return false;
    }

    /** The screen's aspect as "width:height"; unknown without a Context, so empty. */
    public static String StreamSdkA() {
        Context context = ContextHolder.getContext();
        if (context == null) return "";
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels + ":" + dm.heightPixels;
    }
}
