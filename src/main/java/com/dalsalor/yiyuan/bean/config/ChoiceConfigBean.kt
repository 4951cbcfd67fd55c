package com.dalsalor.yiyuan.bean.config

/**
 * 入口开关配置：type 区分入口，status 1 为开启
 */
class ChoiceConfigBean(
    var type: Int = 0,
    var status: Int = 0
)
