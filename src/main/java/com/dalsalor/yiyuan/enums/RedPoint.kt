package com.dalsalor.yiyuan.enums

/**
 * 服务端红点类型，type 为接口中的 pointType / infoType
 */
enum class RedPoint(val type: Int) {
    NAVIGATION_COMMUNITY(1)
}
