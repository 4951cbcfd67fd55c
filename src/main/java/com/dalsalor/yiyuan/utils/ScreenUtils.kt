/*
 * Passes screen width, height, dp conversion and status bar height to DensityUtils with a nullable
 * context. getScreenSize joins width and height, so a 1080 by 2340 screen gives "1080*2340".
 */
package com.dalsalor.yiyuan.utils

import android.content.Context

/**
 * 屏幕尺寸
 */
object ScreenUtils {

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = DensityUtils.getScreenWidth(context)

    @JvmStatic
    fun screenWidth(context: Context?): Int = DensityUtils.getScreenWidth(context)

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = DensityUtils.getScreenHeight(context)

    /** "宽*高" */
    @JvmStatic
    fun getScreenSize(context: Context?): String = "${getScreenWidth(context)}*${getScreenHeight(context)}"

    @JvmStatic
    fun getw_h(context: Context?): String = getScreenSize(context)

    @JvmStatic
    fun dpToPx(value: Int, context: Context?): Int = DensityUtils.dp(value, context)

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = DensityUtils.getStatusBarHeight(context)
}
