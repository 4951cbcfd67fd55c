/*
 * Holds a named module and its entry list; each entry turns its integer isShowText flag into a
 * Boolean.
 */
package com.dalsalor.yiyuan.bean

/**
 * 个人中心的功能模块及其入口
 */
class ModuleBean(
    var moduleName: String = "",
    var contentList: List<ContentListBean> = emptyList()
) {
    class ContentListBean(
        var name: String = "",
        var icon: String = "",
        var showText: String = "",
        /** 1 显示角标文字 */
        var isShowText: Int = 0,
        var isShowRedPointNum: Boolean = false,
        var redPointNum: Int = 0
    ) {
        /**
         * True only when isShowText is exactly 1; 0 or any other value gives false.
         */
        val isShowTextBoolean: Boolean
            get() = isShowText == 1
    }
}
