/*
 * Builds two new JSONObjects for H5 games: one with device model, OS version, ids and app version,
 * and one with login state plus user id, name and token from UserUtils. Values are read on each
 * call, so call again after the user logs in.
 */
package com.dalsalor.yiyuan.utils.web

import android.os.Build
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.manager.GlobalDataManager
import com.dalsalor.yiyuan.utils.UserUtils
import org.json.JSONObject

/**
 * 交给 H5 游戏的参数：设备信息与当前用户信息
 */
object H5GameParams {

    @JvmStatic
    fun deviceInfo(): JSONObject = JSONObject().apply {
        put("model", Build.MODEL)
        put("systemVersion", Build.VERSION.RELEASE)
        // JSONObject.put with null drops the key, so a missing id leaves no entry.
        put("androidId", GlobalDataManager.getInstance().getAndroidId())
        put("oaid", GlobalDataManager.getInstance().getOaid())
        put("version", BTApp.versionCode)
        put("versionName", BTApp.version)
    }

    @JvmStatic
    fun userInfo(): JSONObject = JSONObject().apply {
        put("isLogin", UserUtils.isLogin())
        put("userId", UserUtils.getUserId())
        put("username", UserUtils.getUserName())
        put("token", UserUtils.getToken())
    }
}
