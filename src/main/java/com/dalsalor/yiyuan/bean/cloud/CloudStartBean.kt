package com.dalsalor.yiyuan.bean.cloud

/**
 * 启动云游戏接口返回
 */
class CloudStartBean(
    var uToken: String = "",
    var uKey: String = "",
    var pkgName: String = "",
    var userId: String = "",
    var userPhoneId: String = "",
    var deviceId: Long = 0L,
    var devicePosition: Int = 0,
    var orientation: Int = 0,
    var errorCodeList: ArrayList<CloudErrorCodesBean> = ArrayList()
)
