package com.dalsalor.yiyuan.bean.chart

/** 由游戏 id 换得的群 tid */
class SwapTid(
    var tid: String = "",
)
