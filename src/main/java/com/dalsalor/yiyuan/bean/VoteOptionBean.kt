package com.dalsalor.yiyuan.bean

/**
 * 投票选项
 */
class VoteOptionBean(
    var optionDesc: String = ""
)
