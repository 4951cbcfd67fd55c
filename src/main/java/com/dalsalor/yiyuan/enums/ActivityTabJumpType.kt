/*
 * Maps a jump-type number to a destination; any number other than 1, 2, 3 or 23 falls back to
 * COMMUNITY.
 */
package com.dalsalor.yiyuan.enums

/**
 * 跳转类型
 * 1: 话题详情； 2: 游戏详情； 3: 内嵌h5； 23: 社区Tab（未知类型同样按此处理）
 */
enum class ActivityTabJumpType(val type: Int) {
    TOPIC(1), GAME_DETAIL(2), H5(3), COMMUNITY(23);

    companion object {
        @JvmStatic
        fun fromType(type: Int): ActivityTabJumpType {
            return values().firstOrNull { it.type == type } ?: COMMUNITY
        }
    }

}
