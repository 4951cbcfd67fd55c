/*
 * Sets the status bar background and icon colour for an activity's window, or makes the bar
 * transparent with content drawn beneath it, or hides it for full screen. Every method returns
 * without effect for a null activity. The alias names all delegate to setLightStatusBar. The
 * combined methods set colour or transparency first and icon appearance second.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.dalsalor.yiyuan.app.BTApp

/**
 * 状态栏颜色与文字颜色
 */
object StatusBarUtil {

    @JvmStatic
    fun getStatusBarHeight(): Int = BTApp.getStatusBarHeight(BTApp.getContext())

    @JvmStatic
    fun setStatusBarColor(activity: Activity?, color: Int) {
        val window = activity?.window ?: return
        // The bar background must be drawn by the window and the translucent flag cleared before
        // statusBarColor takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = color
    }

    /** dark 为 true 时状态栏文字与图标为深色 */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?, dark: Boolean) {
        val window = activity?.window ?: return
        // The compat controller is made anew on each call and applies straight to the window;
        // nothing is kept here.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
    }

    @JvmStatic fun setDarkMode(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)
    @JvmStatic fun setDark(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)
    @JvmStatic fun setDarkFont(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)
    @JvmStatic fun setLightMode(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)
    @JvmStatic fun setStatusBarLight(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)
    @JvmStatic fun setStatusBarLightMode(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)
    @JvmStatic fun setStatusBar(activity: Activity?, dark: Boolean) = setLightStatusBar(activity, dark)

    @JvmStatic
    fun setStatusBarStyle(activity: Activity?, dark: Boolean, color: Int) {
        setStatusBarColor(activity, color)
        setLightStatusBar(activity, dark)
    }

    /** 内容延伸到透明状态栏下 */
    @JvmStatic
    fun setTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        // With decor fitting off, layouts extend under the status bar and must handle insets
        // themselves to avoid overlap.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setStatusBarColor(activity, Color.TRANSPARENT)
    }

    @JvmStatic
    fun transparencyBar(activity: Activity?, dark: Boolean) {
        setTransparent(activity)
        setLightStatusBar(activity, dark)
    }

    @JvmStatic
    fun setFullScreen(activity: Activity?) {
        val window = activity?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // This assignment replaces any earlier systemUiVisibility bits rather than adding to them.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
