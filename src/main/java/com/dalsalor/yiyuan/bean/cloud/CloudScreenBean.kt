package com.dalsalor.yiyuan.bean.cloud

/**
 * 缓存的云设备截图信息
 */
class CloudScreenBean(
    var deviceId: String,
    var uToken: String,
    var userId: String,
    var userPhoneId: String,
    var gameId: Int,
    var errorCodeList: ArrayList<CloudErrorCodesBean>
)
