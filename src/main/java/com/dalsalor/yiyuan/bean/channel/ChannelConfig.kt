package com.dalsalor.yiyuan.bean.channel

/**
 * 渠道来源缓存配置（单位：秒）
 */
data class ChannelConfig(
    var replaceTime: Long = 0L,
    var nowTime: Long = 0L,
    var updateTime: Long = 0L
)
