package com.dalsalor.yiyuan.bean.config

/**
 * 云挂机免费试用提示
 */
class HookTipBean(
    var desc: String? = null
)
