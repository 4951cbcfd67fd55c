/*
 * Gives the picture selector one shared permission interceptor, a pass-through compression engine
 * and crop settings. The interceptor checks each requested permission with ContextCompat. When any
 * is missing, it asks PermissionChecker and passes the granted or denied result to the selector's
 * callback. The five accessor methods all return that same interceptor instance.
 */
package com.dalsalor.yiyuan.utils

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.permissions.PermissionChecker
import com.luck.picture.lib.permissions.PermissionResultCallback

/**
 * 图片选择器的权限申请与压缩
 */
object PermissionUtil {

    private val interceptor = object : OnPermissionsInterceptListener {
        override fun hasPermissions(fragment: Fragment, permissions: Array<String>): Boolean {
            // A fragment not attached to a context cannot be checked, so it counts as lacking
            // permission.
            val context = fragment.context ?: return false
            // Every permission must be granted; an empty array passes, because all returns true on
            // an empty array.
            return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }

        /** 已授权时直接回调；否则向系统申请，待用户答复后回调结果 */
        override fun requestPermission(fragment: Fragment, permissions: Array<String>, call: OnRequestPermissionListener) {
            if (hasPermissions(fragment, permissions)) {
                call.onCall(permissions, true)
                return
            }
            // The answer arrives later, after the system dialog, and the whole permissions array
            // is reported together as granted or denied.
            PermissionChecker.getInstance().requestPermissions(fragment, permissions, object : PermissionResultCallback {
                override fun onGranted() { call.onCall(permissions, true) }
                override fun onDenied() { call.onCall(permissions, false) }
            })
        }
    }

    @JvmStatic
    fun permissionsInterceptor(): OnPermissionsInterceptListener = interceptor

    @JvmStatic
    fun permissionInterceptor(): OnPermissionsInterceptListener = interceptor

    @JvmStatic
    fun permissionsInterceptListener(): OnPermissionsInterceptListener = interceptor

    @JvmStatic
    fun getInterceptor(): OnPermissionsInterceptListener = interceptor

    @JvmStatic
    fun getPermissionsInterceptor(): OnPermissionsInterceptListener = interceptor

    /** 本构建没有图片压缩库：原图原样返回（压缩路径为空） */
    @JvmStatic @JvmOverloads
    fun compressEngine(enable: Boolean = true): CompressFileEngine =
        CompressFileEngine { _, source, call ->
            for (uri in source) call?.onCallback(uri.toString(), null)
        }

    /** 裁剪参数：circle 为 true 时用圆形裁剪框（头像） */
    class CropOptions(val circle: Boolean)

    @JvmStatic
    fun uCropOptions(circle: Boolean): CropOptions = CropOptions(circle)

    /** 本构建没有图片裁剪库：不设裁剪引擎，选中的图片原样返回 */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun cropEngine(options: CropOptions): CropFileEngine? = null
}
