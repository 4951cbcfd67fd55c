/*
 * Holds feature switches; each Switch counts as open only when its status is 1.
 */
package com.dalsalor.yiyuan.bean.init

/**
 * 功能开关配置
 */
class FunctionSwitchBean(
    var searchBox: Switch = Switch()
) {
    class Switch(
        /** 1 开启 */
        var status: Int = 0
    ) {
        fun isOpen(): Boolean = status == 1
    }
}
