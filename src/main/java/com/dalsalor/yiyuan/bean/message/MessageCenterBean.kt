/*
 * Holds one message-center entry: type, red-dot and delete flags, title, icon, content and time
 * text.
 */
package com.dalsalor.yiyuan.bean.message

class MessageCenterBean(
    var type: Int = 0,
    /** 1 有未读红点 */
    var redpoint: Int = 0,
    /** 0 不可删除 */
    var delete: Int = 0,
    var title: String? = null,
    var icon: String? = null,
    var content: String? = null,
    var createTimeStr: String? = null,
)
