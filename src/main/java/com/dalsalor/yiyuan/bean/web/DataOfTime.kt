package com.dalsalor.yiyuan.bean.web

/**
 * 倒计时：剩余时间（毫秒）和是否已过期
 */
class DataOfTime(
    var time: Long = 0L,
    var outTime: Boolean = false
)
