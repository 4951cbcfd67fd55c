package com.dalsalor.yiyuan.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import com.dalsalor.yiyuan.app.BTApp

/**
 * dp 与 px 换算、屏幕尺寸
 */
object DensityUtils {

    private fun metrics(context: Context?): DisplayMetrics =
        (context ?: BTApp.getContext())?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics

    private fun toPxF(value: Float, context: Context?): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics(context))

    private fun toPxI(value: Float, context: Context?): Int {
        val px = toPxF(value, context)
        return (if (px >= 0) px + 0.5f else px - 0.5f).toInt()
    }

    @JvmStatic @JvmOverloads
    fun dp(value: Int, context: Context? = null): Int = toPxI(value.toFloat(), context)

    @JvmStatic @JvmOverloads
    fun dp(value: Float, context: Context? = null): Float = toPxF(value, context)

    @JvmStatic
    fun dp(context: Context?, value: Int): Int = dp(value, context)

    @JvmStatic
    fun dp(context: Context?, value: Float): Float = dp(value, context)

    @JvmStatic @JvmOverloads
    fun dp2px(value: Int, context: Context? = null): Int = dp(value, context)

    @JvmStatic @JvmOverloads
    fun dp2px(value: Float, context: Context? = null): Float = dp(value, context)

    @JvmStatic
    fun dp2px(context: Context?, value: Int): Int = dp(value, context)

    @JvmStatic
    fun dp2px(context: Context?, value: Float): Float = dp(value, context)

    @JvmStatic @JvmOverloads
    fun dpToPx(value: Int, context: Context? = null): Int = dp(value, context)

    @JvmStatic @JvmOverloads
    fun dpToPx(value: Float, context: Context? = null): Float = dp(value, context)

    @JvmStatic
    fun dpToPx(context: Context?, value: Int): Int = dp(value, context)

    @JvmStatic
    fun dpToPx(context: Context?, value: Float): Float = dp(value, context)

    @JvmStatic
    fun dip2px(context: Context?, value: Int): Int = dp(value, context)

    @JvmStatic
    fun dip2px(context: Context?, value: Float): Int = toPxI(value, context)

    @JvmStatic
    fun dipToPx(context: Context?, value: Int): Int = dp(value, context)

    @JvmStatic
    fun toPx(context: Context?, value: Int): Int = dp(value, context)

    @JvmStatic
    fun toPx(value: Int, context: Context?): Int = dp(value, context)

    @JvmStatic
    fun screenWidth(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = BTApp.getStatusBarHeight(context ?: BTApp.getContext())

    val Int.dp: Int get() = dp(this, null)

    val Float.dp: Float get() = dp(this, null)

    @JvmName("intDpToPx")
    fun Int.dpToPx(): Int = dp(this, null)
}
