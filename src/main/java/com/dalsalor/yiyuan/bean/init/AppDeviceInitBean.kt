package com.dalsalor.yiyuan.bean.init

/**
 * 设备初始化结果：游客 id
 */
class AppDeviceInitBean(
    var guestid: String? = null
)
