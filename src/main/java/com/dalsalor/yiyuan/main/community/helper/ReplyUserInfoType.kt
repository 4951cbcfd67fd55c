/*
 * Marks whether a reply click landed on the user's name or avatar.
 */
package com.dalsalor.yiyuan.main.community.helper

/**
 * 回复里点击的用户信息位置：昵称或头像
 */
enum class ReplyUserInfoType {
    NAME,
    ICON
}
