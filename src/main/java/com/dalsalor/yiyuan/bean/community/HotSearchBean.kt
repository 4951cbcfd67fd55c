/*
 * Holds one nullable text value, null until set.
 */
package com.dalsalor.yiyuan.bean.community

class HotSearchBean(
    /** 热搜词 */
    var text: String? = null,
)
