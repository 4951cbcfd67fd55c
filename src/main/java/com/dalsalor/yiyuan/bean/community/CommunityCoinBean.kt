/*
 * Holds one coin total as a Long, 0 until set.
 */
package com.dalsalor.yiyuan.bean.community

class CommunityCoinBean(
    /** 当前用户的金币余额 */
    var communityCoinTotal: Long = 0L,
)
