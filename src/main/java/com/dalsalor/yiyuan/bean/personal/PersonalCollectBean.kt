/*
 * Pairs a businessType code with nullable game-comment and community beans.
 */
package com.dalsalor.yiyuan.bean.personal

class PersonalCollectBean(
    /** 1 游戏评价，2 社区帖子 */
    var businessType: Int = 0,
    var gameComment: PersonalGameCollectBean? = null,
    var community: PersonalCommCollectBean? = null,
)
