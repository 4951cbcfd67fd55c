package com.dalsalor.yiyuan.bean.main

/**
 * 新游预约榜的标签
 */
class ReserveGameTagBean(
    var labelId: Int = 0
)
