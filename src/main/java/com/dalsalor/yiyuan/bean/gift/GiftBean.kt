package com.dalsalor.yiyuan.bean.gift

/** 游戏礼包列表；请求失败时以 code -1 回传 */
class GiftBean(
    var code: Int = 0,
    var message: String? = null,
    val dataList: MutableList<GiftEntity>? = null,
)
