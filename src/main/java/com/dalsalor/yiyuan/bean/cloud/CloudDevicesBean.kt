package com.dalsalor.yiyuan.bean.cloud

/**
 * 用户的云挂机设备列表
 */
class CloudDevicesBean(
    /** 1 可免费试用 */
    var haveFree: Int = 0,
    var deviceList: List<DeviceBean> = emptyList()
)
