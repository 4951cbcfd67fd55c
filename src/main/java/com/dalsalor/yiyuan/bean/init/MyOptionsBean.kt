package com.dalsalor.yiyuan.bean.init

/**
 * 个人中心的功能模块配置
 */
class MyOptionsBean(
    var optionList: List<OptionBean> = emptyList()
)
