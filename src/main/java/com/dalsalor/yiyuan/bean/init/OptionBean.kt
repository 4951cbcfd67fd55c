package com.dalsalor.yiyuan.bean.init

/**
 * 个人中心的选项入口
 */
class OptionBean(
    var name: String = "",
    var icon: String = ""
)
