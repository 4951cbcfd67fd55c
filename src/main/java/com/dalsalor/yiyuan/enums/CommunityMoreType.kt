/*
 * Separates the two roles, own content and admin, for the more actions.
 */
package com.dalsalor.yiyuan.enums

/**
 * "更多"操作的身份：自己的内容或管理员
 */
enum class CommunityMoreType {
    ME,
    ADMIN
}
