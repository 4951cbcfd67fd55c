package com.dalsalor.yiyuan.bean.community

/** 社区首页轮播图 */
class BannerInfoBean(
    var id: Int = 0,
    var bannerName: String? = null,
    /** 1 游戏详情 2 网页 3 帖子详情 */
    var linkType: Int = 0,
    var jumpurl: String? = null,
    /** 轮播图图片地址 */
    var bannerImg: String? = null,
)
