package com.dalsalor.yiyuan.bean.advert

/**
 * 广告位中的一条广告
 */
class AdvertBean(
    var id: Int = 0,
    var advertTitle: String = "",
    var advertImg: String = "",
    var linkType: Int = 0,
    var linkUrl: String = ""
)
