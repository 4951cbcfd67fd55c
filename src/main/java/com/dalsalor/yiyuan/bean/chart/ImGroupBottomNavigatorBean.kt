package com.dalsalor.yiyuan.bean.chart

class ImGroupBottomNavigatorBean(
    var jumpUrl: String? = null,
)
