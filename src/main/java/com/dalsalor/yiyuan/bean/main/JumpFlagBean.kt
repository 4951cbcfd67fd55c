package com.dalsalor.yiyuan.bean.main

/**
 * 外部链接跳转配置：jumpFlag 对应的跳转地址
 */
class JumpFlagBean(
    var key: String? = null,
    var value: String? = null,
    var jumpTypeName: String? = null
)
