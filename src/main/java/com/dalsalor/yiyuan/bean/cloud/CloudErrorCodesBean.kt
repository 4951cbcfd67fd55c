package com.dalsalor.yiyuan.bean.cloud

/**
 * 云游戏错误码：type 0 自动关闭，1 手动关闭
 */
class CloudErrorCodesBean(
    var type: Int = 0,
    var errorCodeList: List<String> = emptyList()
)
