/*
 * Context extension functions for display size, system bar heights, dp conversion, toasts, string
 * lookup and device-class checks. Width and height come from the real metrics of the default
 * display, so they cover the whole screen rather than the app window. The device-class checks
 * share one UI mode type that getUiModeType reads once and caches in uiModeType. isPhone is true
 * only when the car, television and large-screen checks all fail.
 */
@file:JvmName("ScreenUtils")

package com.syvonix.lib.applet.display

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.annotation.StringRes
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.utils.ContextUtils

/**
 * Stays null until getUiModeType first runs; getUiModeType never resets it, so later UI mode
 * changes are not picked up.
 */
@JvmField
var uiModeType: Int? = null

/** 获取当前FinApp ID*/
fun Context.currentAppId(): String {
    // Only the home activity carries the id; any other context throws, and a null appId fails the
    // non-null assertion.
    return if (this is FinAppHomeActivity) {
        appContext.appId!!
    } else {
        throw IllegalArgumentException("")
    }
}

/** 获取当前FinApp正运行在小程序的横竖状态*/
fun Context.screenOrientation(): Int {
    return if (this is FinAppHomeActivity) {
        finAppletContainer.getScreenOrientation()
    } else {
        // Other contexts use the configuration orientation, and portrait when resources or
        // configuration is null.
        resources?.configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT
    }
}


/** 判断当前屏幕高度 单位px。*/
@Suppress("DEPRECATION")
fun Context.windowHeight(): Int {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
        it.defaultDisplay.getRealMetrics(metrics)
    }
    return metrics.heightPixels
}

/** 判断当前屏幕宽度 单位px。*/
@Suppress("DEPRECATION")
fun Context.windowWidth(): Int {
    val metrics = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).let {
        it.defaultDisplay.getRealMetrics(metrics)
    }
    return metrics.widthPixels
}

/**
 * For a non-Activity context the cast yields null and the call does nothing.
 */
fun Context.overridePendingTransition(enterAnim: Int, exitAnim: Int) {
    (this as? Activity)?.overridePendingTransition(enterAnim, exitAnim)
}

fun Context.getNavigationBarHeightInPixel(): Int {
    var navigationBarHeight = 0
    // The dimension is looked up by name in the platform package; a missing resource gives id 0,
    // so the result stays 0.
    val resourceId: Int =
        resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        navigationBarHeight = resources.getDimensionPixelSize(resourceId)
    }
    return navigationBarHeight
}

fun Context.getStatusBarHeightInPixel(): Int {
    var statusHeight = 0
    val systemDensity = Resources.getSystem().displayMetrics.density
    val resourceId: Int =
            resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
        statusHeight = resources.getDimensionPixelSize(resourceId)
        // The same id is read against system resources to serve as the first fallback below.
        var systemHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
        val density: Float = resources.displayMetrics.density
        // Rescale to the system density, rounding half away from zero
        if (density != systemDensity) {
            // Example: app density 3.0, system density 2.0 and 72px give 72*2/3 = 48, which rounds
            // to 48.
            val scaled = statusHeight * systemDensity / density
            statusHeight = (if (scaled >= 0) scaled + .5f else scaled - .5f).toInt()
        }
        // Fall back to the system value, then to 25dp, when the height looks too small
        if (statusHeight < 20 * systemDensity) {
            statusHeight = systemHeight
        }
        if (statusHeight < 20 * systemDensity) {
            statusHeight = (25 * systemDensity + .5f).toInt()
        }
    }
    return statusHeight
}

fun Context.density(): Float {
    return resources.displayMetrics.density
}

fun Context.dp2pixels(dp: Number): Int {
    // toInt truncates, so 1.5dp at density 2.75 gives 4.125 and then 4.
    return dp2pixelsF(dp).toInt()
}

fun Context.dp2pixelsF(dp: Number): Float {
    val d = resources.displayMetrics.density
    return (dp.toFloat() * d)
}

fun Context.toastOnUiThread(message: CharSequence) {
    runOnUiThread { ToastHelper.showToast(this, message) }
}

fun Context.toastOnUiThread(@StringRes resId: Int) {
    runOnUiThread { ToastHelper.showToastRes(this, resId) }
}

fun Context.getLocalResString(@StringRes resId: Int): String {
    // Activities resolve the string themselves; other contexts use ContextUtils.getContext(), and
    // this context only when that returns null.
    val localContext = if (this is Activity) {
        this
    } else {
        ContextUtils.getContext()
    } ?: this
    return localContext.getString(resId)
}

fun getUiModeType(context: Context): Int {
    if (uiModeType == null) {
        val uiModeManager: UiModeManager = UiModeHelper.getUiModeManager(
            context.getSystemService(Context.UI_MODE_SERVICE)
        )
        uiModeType = uiModeManager.currentModeType
    }
    return uiModeType!!
}

fun Context.isPhone(): Boolean {
    val uiModeType = getUiModeType(this)
    return !isCarMode(uiModeType)
            && !isTelevisionMode(uiModeType)
            && !isLargeScreen(this, uiModeType)
}

fun Context.isCar(): Boolean {
    return isCarMode(getUiModeType(this))
}

fun Context.isTelevision(): Boolean {
    return isTelevisionMode(getUiModeType(this))
}

fun Context.isTablet(): Boolean {
    return isLargeScreen(this, getUiModeType(this))
}

fun Context.isPermissionDeclared(permission: String): Boolean {
    val mPackageManager = packageManager
    // Lists the permissions declared by this package; the array is null when none are declared,
    // which yields false.
    val requestedPermissions = mPackageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
    return requestedPermissions?.contains(permission) ?: false
}

private fun isCarMode(uiMode: Int): Boolean {
    return uiMode == Configuration.UI_MODE_TYPE_CAR
}

private fun isLargeScreen(context: Context, uiMode: Int): Boolean {
    // Size bucket values are ordered, so >= LARGE matches both large and xlarge screens, but only
    // in normal UI mode.
    return uiMode == Configuration.UI_MODE_TYPE_NORMAL
            && (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE
}

private fun isTelevisionMode(uiMode: Int): Boolean {
    return uiMode == Configuration.UI_MODE_TYPE_TELEVISION
}
