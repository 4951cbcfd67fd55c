package com.dalsalor.yiyuan.utils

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
}
