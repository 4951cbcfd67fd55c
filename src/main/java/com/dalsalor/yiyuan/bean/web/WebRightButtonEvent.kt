package com.dalsalor.yiyuan.bean.web

/**
 * H5 设置标题栏右侧按钮
 */
class WebRightButtonEvent(
    /** 1 文字按钮，2 图标按钮 */
    var type: Int = 0,
    var iconType: Int = 0,
    var iconUrl: String = "",
    var name: String = "",
    var textColor: String = "",
    var bgColor: String = "",
    var isManager: Boolean = false,
    /** 点击时回调给 H5 的方法 */
    var calll: String = ""
)
