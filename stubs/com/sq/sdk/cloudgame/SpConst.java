// Stand-in for the cloud-game streaming SDK (com.sq.sdk.cloudgame) SpConst: per cloud-phone settings kept in SharedPreferences (mute, picture profile, root, navigation bar).
package com.sq.sdk.cloudgame;

import android.content.Context;
import android.content.SharedPreferences;

public final class SpConst {
    private SpConst() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("cloud_phone_settings", Context.MODE_PRIVATE);
    }

    public static boolean getCloudPhoneMuteState(Context context, String userPhoneId) {
        return sp(context).getBoolean("mute_" + userPhoneId, false);
    }

    public static int getCloudPhoneProfileSelState(Context context, String userPhoneId) {
        return sp(context).getInt("profile_" + userPhoneId, 0);
    }

    public static void putCloudPhoneProfileSelState(Context context, String userPhoneId, int profile) {
        sp(context).edit().putInt("profile_" + userPhoneId, profile).apply();
    }

    public static int getPhoneRootStatus(Context context, String userPhoneId) {
        return sp(context).getInt("root_" + userPhoneId, 0);
    }

    public static int getUserNavigatorBarState(Context context, String userPhoneId) {
        return sp(context).getInt("navbar_" + userPhoneId, 0);
    }
}
