/*
 * Names the actions the post more dialog can report, including CANCEL.
 */
package com.dalsalor.yiyuan.enums

/**
 * 帖子"更多"弹窗里的操作
 */
enum class MoreDialogType {
    DELETE,
    SET_TO_HIDE,
    SET_TO_BAN,
    SET_TO_UN_BAN,
    CANCEL
}
