/*
 * Maps a community sign-in status code to its state and button label; any code other than 0, 1 or
 * 2 becomes SIGN.
 */
package com.dalsalor.yiyuan.enums

/**
 * 社区 签到状态
 */
enum class CommunitySignStatus(val status: Int, val buttonText: String) {
    SIGN(0, "签到"),
    SIGNED(1, "已签到"),
    RE_SIGN(2, "补签");

    companion object {
        fun fromValue(status: Int): CommunitySignStatus {
            return when (status) {
                0 -> SIGN
                1 -> SIGNED
                2 -> RE_SIGN
                else -> SIGN
            }
        }
    }
}
