/*
 * Holds the home popup and floating-ball config; both the wrapper and DataListBean are
 * Serializable, so the whole object can be serialized.
 */
package com.dalsalor.yiyuan.bean.main

import java.io.Serializable

/**
 * 首页弹窗和浮球配置 {"code","message","data":{...}}
 */
class PopBean(
    var code: Int = 0,
    var message: String = "",
    var data: DataListBean? = null
) : Serializable {

    /**
     * One object carries both the popup settings and the floating-ball settings.
     */
    class DataListBean(
        var title: String = "",
        /** 1 H5 弹窗 */
        var popType: Int = 0,
        var popUrl: String = "",
        /** 2 跳转游戏 */
        var jumpType: Int = 0,
        var jumpurl: String = "",
        var gameOs: String = "",
        /** 1 显示浮球 */
        var haveFloatBall: Int = 0,
        /** 0 新样式，1/2 旧样式 */
        var floatBallType: Int = 0,
        var floatBallIcon: String = "",
        var floatBallUrl: String = "",
        /** 浮球结束显示时间（毫秒） */
        var floatBallShowEndtimeM: Long = 0L
    ) : Serializable
}
