package com.dalsalor.yiyuan.bean.advert

/**
 * 广告列表
 */
class AdvertListBean(
    var advertList: List<AdvertBean> = emptyList()
)
