// Stand-in for the Douyin open SDK (com.bytedance.sdk.open.aweme) BaseCheckHelperImpl: whether the Douyin app is installed with the expected signature and has the asked-for entry activity.
package com.bytedance.sdk.open.aweme.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public abstract class BaseCheckHelperImpl {
    protected static final String REMOTE_COMMON_ABILITY_ACTIVITY = "openability.CommonAbilityActivity";
    private static final String REMOTE_AUTH_ENTRY_ACTIVITY = "openauthorize.AuthorizeEntryActivity";

    protected final Context context;

    public BaseCheckHelperImpl(Context context) {
        this.context = context;
    }

    public abstract String getPackageName();

    public abstract String getSignature();

    public abstract int getAuthRequestApi();

    public boolean isShareSupportFileProvider() {
        return false;
    }

    public String buildComponentClassName(String pkg, String cls) {
        return pkg + "." + cls;
    }

    public String getRemoteAuthEntryActivity() {
        return REMOTE_AUTH_ENTRY_ACTIVITY;
    }

    @SuppressWarnings("deprecation")
    public boolean isAppInstalled() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null) return false;
            for (Signature s : info.signatures) {
                if (md5(s.toByteArray()).equalsIgnoreCase(getSignature())) return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only checks that the entry activity exists, and the api argument is ignored here, whereas
     * the Douyin SDK also checks that the installed app supports that API level.
     */
    public boolean isAppSupportAPI(String pkg, String activity, int api) {
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(pkg, buildComponentClassName(pkg, activity)), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
