package com.dalsalor.yiyuan.bean.game

/**
 * 云挂机免费时长弹窗
 */
class FreeTimeBean(
    /** 1 有免费时长 */
    var haveFree: Int = 0,
    var hourDesc: String = ""
)
