/*
 * A link message: text content plus image and link fields, sent as type 9.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

class LinkMsgAttachment(
    var content: String? = null,
    var img: String? = null,
    var img_jump: String? = null,
    var link: String? = null,
    var link_href: String? = null,
    var clickLink: String? = null,
    var from_type: String? = null,
) : CustomAttachment(CustomAttachParser.LINK_MSG)
