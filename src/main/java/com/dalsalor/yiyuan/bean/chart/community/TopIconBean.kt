package com.dalsalor.yiyuan.bean.chart.community

/** An icon of the community's top icon row. */
class TopIconBean(
    var icon: String? = null,
    var title: String? = null,
)
