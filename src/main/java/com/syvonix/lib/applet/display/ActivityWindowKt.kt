/*
 * Extension functions on Activity that adjust its window for full-screen and status-bar display,
 * report the app's usable screen size, build runtime permission requests that depend on the API
 * level, and enable the display cutout mode. Most of them read `window` or `window.decorView` and
 * change flags or layout params on it. The system-UI helpers all go through setSystemUiFlags,
 * which changes only the masked bits. The permission helpers choose permissions by API level and
 * then pass them to checkPermissions with the caller's three callbacks.
 */
@file:JvmName("ActivityWindowKt")

package com.syvonix.lib.applet.display

import android.Manifest
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import com.zallevan.client.player.DisplayCutoutHelper
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.main.AppletHost
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.permission.checkPermissions

/**
 * 对 Activity 的 window 调用 [WindowHelper.fullScreenOnBySystemUiFlags]
 *
 * @see [WindowHelper.fullScreenOnBySystemUiFlags]
 *
 */
internal fun Activity.fullScreenOnBySystemUiFlags(
        @ColorInt statusBarColor: Int? = null,
        @ColorInt windowColor: Int? = null,
        fullScreen: Boolean = false
) {
    // When the Activity has no window, nothing is applied.
    window?.let { WindowHelper.fullScreenOnBySystemUiFlags(it, statusBarColor, windowColor, fullScreen) }
}

internal fun Activity.setStatusBarTransparent(@ColorInt statusBarColor: Int?, @ColorInt windowColor: Int?) {
    window?.let { WindowHelper.setStatusBarTransparent(it, statusBarColor, windowColor) }
}

@Suppress("DEPRECATION")
internal fun Activity.isFullScreenOn(): Boolean {
    // flags 中是否已包含 flag 的全部位
    val hasFlags = { flags: Int, flag: Int -> flags == ((flags and flag.inv()) or flag) }
    // hasFlags is true only when every bit of flag is already set, e.g. flags=0b0110, flag=0b0010
    // gives (0b0100 or 0b0010)=0b0110, which equals flags, so it is true. A null window yields
    // false.
    return window?.let {
        val lpFlags = it.attributes.flags
        val systemUiVisibility = it.decorView.systemUiVisibility
        val isFullscreen =
                hasFlags(lpFlags, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val hasHideStatusBar =
                hasFlags(systemUiVisibility, View.SYSTEM_UI_FLAG_FULLSCREEN)
        // Full screen counts if either the window layout flag or the decor view's system UI flag
        // is set.
        isFullscreen || hasHideStatusBar
    } ?: false
}

/**获取应用屏幕高度
 *
 */
internal fun Activity.appScreenHeight(): Int {
    // A FinAppHomeActivity is measured by its R.id.root view when present; otherwise the standard
    // content view is used.
    val contentView = if (this is FinAppHomeActivity) {
        findViewById<View>(R.id.root) ?: findViewById<View>(android.R.id.content)
    } else {
        findViewById<View>(android.R.id.content)
    }
    // measuredHeight is 0 before the first layout pass or when no view is found, so 0 falls back
    // to the display height in pixels.
    return (contentView?.measuredHeight ?: 0)
        .takeIf { it != 0 } ?: resources.displayMetrics.heightPixels
}

/**获取应用屏幕高度
 *
 */
internal fun Activity.floatAppScreenHeight(): Int {
    val config = AppletHost.config.uiConfig?.floatWindowConfig
    // In float mode the configured window height is returned as is, without measuring any view.
    return if (config != null && config.floatMode) {
        config.height
    } else {
        appScreenHeight()
    }
}

/**
 * 获取应用窗口width
 */
internal fun Activity.appScreenWidth(): Int {
    val contentView = if (this is FinAppHomeActivity) {
        findViewById<View>(R.id.root) ?: findViewById<View>(android.R.id.content)
    } else {
        findViewById<View>(android.R.id.content)
    }
    // Same fallback as the height: an unmeasured or missing view (width 0) gives the display
    // width.
    return (contentView?.measuredWidth ?: 0)
        .takeIf { it != 0 } ?: resources.displayMetrics.widthPixels
}

/**获取应用屏幕宽度
 *
 */
internal fun Activity.floatAppScreenWidth(): Int {
    val config = AppletHost.config.uiConfig?.floatWindowConfig
    return if (config != null && config.floatMode) {
        config.width
    } else {
        appScreenWidth()
    }
}

/**
 * 修改window背景透明
 */
internal fun Activity.setWindowBackgroundTransparent() {
    window.run {
        // Color int 0 has zero alpha, so the window background becomes fully transparent.
        setBackgroundDrawable(ColorDrawable(0))
        decorView.background = null
    }
}

internal fun Activity.showStatusBar() {
    // Assigning the whole value replaces every other system UI flag, unlike addSystemUiFlags.
    val decorView = window.decorView
    /* 显示状态栏 */
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}


internal fun Activity.hideStatusBar() {
    val window = window
    val decorView = window.decorView
    // Overwrites all existing system UI flags, leaving only the status-bar-hiding flag set.
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN//全屏模式
}

/**
 * API_23 及以后、API_30 以前需要检查 [Manifest.permission.WRITE_EXTERNAL_STORAGE]
 *
 * 其余版本不检查这个权限
 */
internal fun Activity.withWriteStoragePermissionsCompat(
        onGranted: () -> Unit,
        onDenied: (permissions: Array<String>) -> Unit,
        onDisabledRequest: () -> Unit
) {
    // Covers API 23 up to but not including API 30.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        checkPermissions(
                *arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                onGranted = onGranted,
                onDenied = onDenied,
                onDisabledRequest = onDisabledRequest
        )
    } else {
        // Outside that range the callback runs at once on the calling thread, with no request.
        onGranted()
    }
}

/**
 * target 按位指定要申请的媒体权限：
 * 1 -> READ_MEDIA_AUDIO
 * 2 -> READ_MEDIA_IMAGES
 * 4 -> READ_MEDIA_VIDEO
 *
 * API_33 以前申请 READ_EXTERNAL_STORAGE
 */
internal fun Activity.withReadMediaPermission(
    target: Int,
    onGranted: () -> Unit,
    onDenied: (permissions: Array<String>) -> Unit,
    onDisabledRequest: () -> Unit
) {
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The `and` is evaluated before `==`, so each bit is tested on its own; e.g. target=5 asks
        // for audio and video. A target with none of the bits 1, 2 or 4 produces an empty array.
        val requestAudio = target and 1 == 1
        val requestImage = target and 2 == 2
        val requestVideo = target and 4 == 4
        arrayListOf<String>().apply {
            if (requestAudio) {
                add(Manifest.permission.READ_MEDIA_AUDIO)
            }
            if (requestImage) {
                add(Manifest.permission.READ_MEDIA_IMAGES)
            }
            if (requestVideo) {
                add(Manifest.permission.READ_MEDIA_VIDEO)
            }
        }.toTypedArray()
    } else {
        // Below API 33 target is ignored and only READ_EXTERNAL_STORAGE is requested.
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    checkPermissions(
        *permissions,
        onGranted = onGranted,
        onDenied = onDenied,
        onDisabledRequest = onDisabledRequest
    )
}

/**
 * 添加systemUiFlags，不清除原有的flag
 */
internal fun Activity.addSystemUiFlags(flags: Int) {
    // Using flags as the mask sets those bits and leaves all others untouched.
    setSystemUiFlags(flags, flags)
}

/**
 * 先清除mask指定的位对应的flag，再和flags中mask指定的位进行或操作
 *
 * @param mask 要清除哪些位的flag
 * @param flags 其中mask指定的位和原有的flag进行或操作
 */
internal fun Activity.setSystemUiFlags(flags: Int, mask: Int) {
    window?.decorView?.apply {
        // Example: current 0b1010, flags 0b0101, mask 0b0011 gives 0b1000 or 0b0001 = 0b1001; bits
        // of flags outside mask are ignored.
        systemUiVisibility = systemUiVisibility and mask.inv() or (flags and mask)
    }
}

internal fun Activity.clearSystemUiFlags(flags: Int) {
    // A zero value under the mask clears exactly the given bits.
    setSystemUiFlags(0, flags)
}

/**
 * 启用刘海屏/挖孔屏模式
 *
 * 仅在 AndroidP 及以上生效
 */
internal fun Activity.enableDisplayCutout() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // do nothing
        return
    }
    window?.let { window ->
        val layoutParams = window.attributes
        if (layoutParams != null) {
            DisplayCutoutHelper.setCutoutMode(layoutParams, 1)
        }
        // Assigning the attributes back makes the window apply the changed layout params.
        window.attributes = layoutParams
    }
}
