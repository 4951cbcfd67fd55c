/*
 * Checks, and can request, the image-storage permissions needed before picking, saving or
 * downloading images, and forwards login checks to UserUtils. Every permission variant below calls
 * checkPermission. They differ only in whether missing permissions are requested. checkPermission
 * and checkAccess default to not requesting and to requesting, and isAllowed always requests.
 */
package com.dalsalor.yiyuan.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 选图、存图、下载前的存储权限检查
 */
object FlavorsUtil {

    /**
     * The activity's permission-result callback receives this value with the outcome of a request.
     */
    private const val REQUEST_CODE = 0x5301

    /** Java 端以 FlavorsUtil.instance.xxx 调用 */
    @JvmField
    val instance: FlavorsUtil = this

    /**
     * From Android 13 (TIRAMISU) only READ_MEDIA_IMAGES is checked; older versions need both
     * external storage read and write.
     */
    private fun permissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** 已有权限返回 true；没有时 request 为 true 则申请 */
    @JvmStatic @JvmOverloads
    fun checkPermission(context: Context?, request: Boolean = false): Boolean {
        if (context == null) return false
        // Only permissions not yet granted are kept, so a request asks just for those.
        val missing = permissions().filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return true
        // Requests need an Activity; with any other context nothing is requested. False is
        // returned either way, because the user's answer arrives later through the activity
        // callback.
        if (request && context is Activity) ActivityCompat.requestPermissions(context, missing.toTypedArray(), REQUEST_CODE)
        return false
    }

    /**
     * Unlike checkPermission, this variant requests by default.
     */
    @JvmStatic @JvmOverloads
    fun checkAccess(context: Context?, request: Boolean = true): Boolean = checkPermission(context, request)

    @JvmStatic
    fun checkFeature(context: Context?, request: Boolean): Boolean = checkPermission(context, request)

    @JvmStatic
    fun checkStoragePermission(context: Context?, request: Boolean): Boolean = checkPermission(context, request)

    @JvmStatic
    fun isPermitted(context: Context?, request: Boolean): Boolean = checkPermission(context, request)

    @JvmStatic
    fun hasPermissions(context: Context?, request: Boolean): Boolean = checkPermission(context, request)

    @JvmStatic
    fun isAllowed(context: Context?): Boolean = checkPermission(context, true)

    /** 未登录时打开登录页 */
    @JvmStatic
    fun isLogined(context: Context?, jump: Boolean): Boolean =
        if (jump) UserUtils.checkLogin(context) else UserUtils.isLogin(context)

    /**
     * The callback runs at once, on the caller's thread, with the result of UserUtils.checkLogin.
     */
    @JvmStatic
    fun checkLogin(context: Context?, callback: (Boolean) -> Unit) = callback(UserUtils.checkLogin(context))
}
