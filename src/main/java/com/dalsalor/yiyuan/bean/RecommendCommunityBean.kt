/*
 * Holds one recommended community; inPlayingBoolean reads the integer inPlaying flag.
 */
package com.dalsalor.yiyuan.bean

/**
 * 推荐关注的社区
 */
class RecommendCommunityBean(
    var communityId: Int? = null,
    var circleTid: String? = null,
    var communityName: String = "",
    var communityLogo: String = "",
    var hotNum: Int = 0,
    var commentNum: Int = 0,
    /** 1 在玩 */
    var inPlaying: Int = 0,
    var isFocused: Boolean = false
) {
    /**
     * True only for 1; 0 or any other value reads as false.
     */
    val inPlayingBoolean: Boolean
        get() = inPlaying == 1
}
