package com.dalsalor.yiyuan.bean.advert

/**
 * 某个广告位的广告
 */
class AdvertDataBean(
    var advertList: List<AdvertBean> = emptyList()
)
