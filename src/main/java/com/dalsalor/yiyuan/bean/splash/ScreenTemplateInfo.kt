package com.dalsalor.yiyuan.bean.splash

/**
 * 当前首页模板
 */
class ScreenTemplateInfo(
    var id: String = "",
    var name: String = ""
)
