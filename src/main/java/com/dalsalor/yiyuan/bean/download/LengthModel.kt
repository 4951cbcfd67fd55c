package com.dalsalor.yiyuan.bean.download

/**
 * 下载文件的总长度记录，用于校验下载是否完整和重试次数
 */
class LengthModel(
    var url: String = "",
    var length: Long = 0L,
    var tryTimes: Int = 0
)
