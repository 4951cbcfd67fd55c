package com.dalsalor.yiyuan.bean.chart

/** One mute duration offered to a manager: its label and length (seconds); isSelect marks the picked row. */
class MuteTimeBean(
    var name: String? = null,
    var value: Long = 0L,
    var isSelect: Boolean = false,
)
