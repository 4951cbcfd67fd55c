package com.dalsalor.yiyuan.bean.details

import com.dalsalor.yiyuan.bean.base.PageData

/** 卡片分页（首页推荐、找游戏-精选）；code 0 为成功 */
class RecommendListResult(
    var code: Int = 0,
    var message: String? = null,
    var dataPage: PageData<RecommendResultBean> = PageData(),
)
