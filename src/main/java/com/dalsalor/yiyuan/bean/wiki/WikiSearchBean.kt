/*
 * Holds only collectStatus, and its default of 0 is the not-collected value.
 */
package com.dalsalor.yiyuan.bean.wiki

class WikiSearchBean(
    /** 0 未收藏，1 已收藏 */
    var collectStatus: Int = 0,
)
