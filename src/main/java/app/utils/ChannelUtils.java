package app.utils;

import android.content.Context;
import android.text.TextUtils;

import app.crash.CrashReporter;

import com.dalsalor.yiyuan.manager.GuestIdManager;
import com.dalsalor.yiyuan.utils.LogUtil2;
import com.dalsalor.yiyuan.utils.V2SignUtils;
import com.tencent.bugly.crashreport.BuglyLog;

import net.lingala.zip4j.ZipFile;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelUtils {
    public static final byte[] MARKER_A = {(byte) 121, (byte) 111, (byte) 99, (byte) 110};
    // ZIP end of central directory signature "PK\5\6"
    public static final byte[] MARKER_B = {(byte) 80, (byte) 75, (byte) 5, (byte) 6};

    // Carries the "fileInfo" object of the existing v2 comment over into the new comment
    public static String mergeFileInfo(String str, String str2) {
        String v2Comment = V2SignUtils.Companion.getInstance().readV2Comment(str);
        // With no existing v2 comment, the new comment is written unchanged.
        if (TextUtils.isEmpty(v2Comment)) {
            return str2;
        }
        try {
            JSONObject jSONObject = new JSONObject(str2);
            // Replaces any fileInfo in str2. If str2 isn't JSON, or the old comment has no
            // fileInfo, optString yields an empty string, the parse throws and str2 is kept.
            jSONObject.put("fileInfo", new JSONObject(new JSONObject(v2Comment).optString("fileInfo")));
            return jSONObject.toString();
        } catch (Exception e) {
            LogUtil2.d("获取v2注释的内容失败", "e = " + e.toString());
            return str2;
        }
    }

    public static String getApkPath(Context context) {
        // Null when no context is given.
        return context != null ? context.getPackageCodePath() : null;
    }

    public static String getZipComment(String str) {
        try {
            // v2-signed files keep the comment through V2SignUtils; others use the plain ZIP
            // comment.
            if (V2SignUtils.Companion.getInstance().isV2Signed(str)) {
                str = V2SignUtils.Companion.getInstance().readV2Comment(str);
                LogUtil2.d("", "v2getZipComment: " + str);
            } else {
                str = new ZipFile(str).getComment();
                LogUtil2.d("", "getZipComment: " + str);
            }
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("getZipComment", "guestId : " + GuestIdManager.getInstance().getGuestId());
            CrashReporter.report(e);
        }
        // Failure also returns an empty string, the same as a file with no comment.
        return "";
    }

    public static void setZipComment(String str, String str2) {
        try {
            if (V2SignUtils.Companion.getInstance().isV2Signed(str)) {
                // Only the v2 path merges fileInfo; the plain ZIP path writes str2 as given.
                V2SignUtils.Companion.getInstance().writeV2Comment(str, mergeFileInfo(str, str2));
            } else {
                new ZipFile(str).setComment(str2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("setZipComment", "guestId : " + GuestIdManager.getInstance().getGuestId());
            CrashReporter.report(e);
        }
    }

    /**
     * Changes only v2-signed files whose comment is non-empty JSON; other files and non-JSON
     * comments are left unchanged.
     */
    public static void addGuestInfo(String str) {
        V2SignUtils.Companion companion = V2SignUtils.Companion;
        if (companion.getInstance().isV2Signed(str)) {
            String comment = companion.getInstance().readV2Comment(str);
            if (!TextUtils.isEmpty(comment)) {
                try {
                    JSONObject jSONObject = new JSONObject(comment);
                    jSONObject.put("guestId", GuestIdManager.getInstance().getGuestId());
                    // Always overwrites any packageName already in the comment with this fixed
                    // value.
                    jSONObject.put("packageName", "com.example.game");
                    companion.getInstance().writeV2Comment(str, jSONObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
