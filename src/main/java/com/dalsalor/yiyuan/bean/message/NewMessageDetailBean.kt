/*
 * Holds one new-style message row: time texts, icon, title, type, tips, template text and the raw
 * extField JSON that ExtFieldBean describes.
 */
package com.dalsalor.yiyuan.bean.message

class NewMessageDetailBean(
    var createTimeStr: String? = null,
    var createTimeStr2: String? = null,
    var icon: String? = null,
    var profile: String? = null,
    var readStatus: Int = 0,
    var title: String? = null,
    var type: Int = 0,
    var id: String? = null,
    var messageTips: String? = null,
    var templateMsg: String? = null,
    /** JSON 文本，见 ExtFieldBean */
    var extField: String? = null,
    var msgType: Int = 0,
)
