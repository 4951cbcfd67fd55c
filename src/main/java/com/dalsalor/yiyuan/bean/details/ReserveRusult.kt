package com.dalsalor.yiyuan.bean.details

/** 预约结果；data 为预约状态，1 已预约 */
data class ReserveRusult(
    var code: Int = 0,
    var message: String = "",
    var data: Int = 0,
)
