/*
 * Reads and writes the comment stored inside the app's own APK. If the APK is v2 signed, the
 * comment goes through V2SignUtils; otherwise it is the ordinary ZIP archive comment handled by
 * zip4j. When a new comment is written to a v2 APK, it first takes over the old comment's fileInfo
 * object. addGuestInfo edits the v2 comment in place, adding the guest id and package name.
 */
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
    public static String mergeFileInfo(String apkPath, String newComment) {
        // The v2 comment is read even when the APK is not v2 signed. An empty result means there
        // is nothing to carry over.
        String v2Comment = V2SignUtils.Companion.getInstance().readV2Comment(apkPath);
        if (TextUtils.isEmpty(v2Comment)) {
            return newComment;
        }
        try {
            JSONObject commentJson = new JSONObject(newComment);
            // Replaces any fileInfo in newComment. If newComment isn't JSON, or the old comment has
            // no fileInfo, optString yields an empty string, the parse throws and newComment is kept.
            commentJson.put("fileInfo", new JSONObject(new JSONObject(v2Comment).optString("fileInfo")));
            return commentJson.toString();
        } catch (Exception e) {
            LogUtil2.d("获取v2注释的内容失败", "e = " + e.toString());
            return newComment;
        }
    }

    /**
     * Returns the path of the installed APK, or null when no context is given.
     */
    public static String getApkPath(Context context) {
        return context != null ? context.getPackageCodePath() : null;
    }

    /**
     * If reading fails, the exception is reported together with the current guest id, and the
     * method falls through to return an empty string.
     */
    public static String getZipComment(String str) {
        try {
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
        return "";
    }

    public static void setZipComment(String apkPath, String comment) {
        try {
            // Errors from either branch are caught below and reported, so the caller is never told
            // that the write failed.
            if (V2SignUtils.Companion.getInstance().isV2Signed(apkPath)) {
                // Only the v2 path merges fileInfo; the plain ZIP path writes comment as given.
                V2SignUtils.Companion.getInstance().writeV2Comment(apkPath, mergeFileInfo(apkPath, comment));
            } else {
                new ZipFile(apkPath).setComment(comment);
            }
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("setZipComment", "guestId : " + GuestIdManager.getInstance().getGuestId());
            CrashReporter.report(e);
        }
    }

    /**
     * Changes only a v2-signed APK whose comment is already non-empty. Existing keys are kept and
     * guestId and packageName are overwritten. A comment that is not JSON throws a JSONException,
     * which is printed, and nothing is written. Only that exception type is caught here.
     */
    public static void addGuestInfo(String apkPath) {
        if (V2SignUtils.Companion.getInstance().isV2Signed(apkPath)) {
            String comment = V2SignUtils.Companion.getInstance().readV2Comment(apkPath);
            if (!TextUtils.isEmpty(comment)) {
                try {
                    JSONObject commentJson = new JSONObject(comment);
                    commentJson.put("guestId", GuestIdManager.getInstance().getGuestId());
                    commentJson.put("packageName", "com.example.game");
                    V2SignUtils.Companion.getInstance().writeV2Comment(apkPath, commentJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
