/*
 * Wraps PackageManager, Intent and window calls: it checks for and launches other apps, describes
 * the device, dims an activity and handles notification permission. Methods that take a nullable
 * Context fall back to BTApp's context. The three install checks share isInstalled, and
 * launchPackage decides on its fallback from launchApp's boolean result.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.dalsalor.yiyuan.app.BTApp

/**
 * 应用安装、启动与通知权限
 */
object PackageUtils {

    @JvmStatic
    fun isInstalled(context: Context?, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        // getPackageInfo throws NameNotFoundException for an absent package, which gives the false
        // result; any other exception is passed up to the caller.
        return try {
            (context ?: BTApp.getContext()).packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    @JvmStatic
    fun isAppInstalled(context: Context?, packageName: String?): Boolean = isInstalled(context, packageName)

    @JvmStatic
    fun isPackageInstalled(context: Context?, packageName: String?): Boolean = isInstalled(context, packageName)

    /** 启动应用，成功返回 true */
    @JvmStatic
    fun launchApp(packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        val context = BTApp.getContext()
        // When no launch intent exists (the app is absent or has no launchable activity), this
        // returns false before any start is attempted.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return false
        // The context from BTApp is not an activity, so starting from it needs the new-task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** 启动应用，无法启动时执行 onFail */
    @JvmStatic
    fun launchPackage(packageName: String?, onFail: () -> Unit) {
        if (!launchApp(packageName)) onFail()
    }

    @JvmStatic
    fun getPackageName(): String = BTApp.getContext().packageName

    @JvmStatic
    fun getDeviceInfo(): String = "${Build.BRAND} ${Build.MODEL} Android ${Build.VERSION.RELEASE}(${Build.VERSION.SDK_INT})"

    @JvmStatic
    fun setBackgroundAlpha(activity: Activity?, alpha: Float) {
        val window = activity?.window ?: return
        val lp = window.attributes
        // Window alpha runs from 0 (fully transparent) to 1 (opaque); the attributes must be set
        // back on the window before the change applies.
        lp.alpha = alpha
        window.attributes = lp
    }

    @JvmStatic
    fun isNotificationEnabled(context: Context?): Boolean =
        NotificationManagerCompat.from(context ?: BTApp.getContext()).areNotificationsEnabled()

    @JvmStatic
    fun openNotificationSettings(context: Context?) {
        val ctx = context ?: BTApp.getContext()
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, ctx.packageName)
        // Only a non-activity context needs a new task; an activity opens the settings screen in
        // its own task.
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ctx.startActivity(intent)
    }
}
