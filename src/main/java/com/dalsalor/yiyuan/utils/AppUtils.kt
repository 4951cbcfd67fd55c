package com.dalsalor.yiyuan.utils

import android.content.Context
import android.content.res.Configuration
import com.dalsalor.yiyuan.app.BTApp

/**
 * 应用环境判断：网络、登录、是否需要手动收起软键盘
 */
object AppUtils {

    /** 设备没有实体键盘时，跳转前要手动收起软键盘 */
    @JvmField
    val romChecker = RomChecker()

    class RomChecker {
        fun check(): Boolean = BTApp.getContext().resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS
    }

    fun needHideKeyboard(): Boolean = romChecker.check()

    fun isNetworkAvailable(context: Context): Boolean = UserUtils.isNetworkConnected(context)

    fun isLoggedIn(context: Context): Boolean = UserUtils.isLogin(context)
}
