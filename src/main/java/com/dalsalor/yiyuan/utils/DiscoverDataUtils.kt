package com.dalsalor.yiyuan.utils

import android.content.Context
import android.os.Vibrator
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean

/**
 * 发现页卡片的埋点名称
 */
object DiscoverDataUtils {

    /** 卡片类型（cartType）作为上报用的页面名 */
    @JvmStatic
    fun getDiscoverPageName(bean: DiscoverTypeBean?): String = bean?.cartType?.toString() ?: ""

    @JvmStatic
    fun getCardType(bean: DiscoverTypeBean?): String = getDiscoverPageName(bean)

    /** 卡片拉到位时的振动提示，时长 millis 毫秒 */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun postDelayed(context: Context, millis: Long) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(millis)
    }
}
