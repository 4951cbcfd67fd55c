/*
 * Lists where a user entered a player circle from. The order matters because JumpEnterBean parcels
 * each value by its ordinal.
 */
package com.dalsalor.yiyuan.main.chat.helper.classify

/**
 * 进入玩家圈的来源
 */
enum class NimEnterSourceType {
    OTHER,
    MESSAGE_CENTER,
    FLOAT_NIM_MESSAGE,
    SHARE_TO_GROUP_SUCCESS,
    HOME_COMMUNITY_CIRCLE_FOLLOW,
    HOME_COMMUNITY_CIRCLE_RECOMMEND,
    PERSONAL_ARTICLE,
    PERSONAL_COLLECT;

    companion object {
        /**
         * 来源指定的 tab 下标，-1 表示来源不指定 tab
         */
        @JvmStatic
        fun getTypeIndex(sourceType: NimEnterSourceType?, enterType: Int, tabIndex: Int): Int {
            // Returns tabIndex when a source is given and the index is 0 or more, and -1
            // otherwise.
            return if (sourceType != null && tabIndex >= 0) tabIndex else -1
        }
    }
}
