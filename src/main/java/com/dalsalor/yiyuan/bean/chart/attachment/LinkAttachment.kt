/*
 * A link card with a title, description, image and target URL.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

class LinkAttachment(
    var title: String? = null,
    var desc: String? = null,
    var img: String? = null,
    var link: String? = null,
) : CustomAttachment(CustomAttachParser.LINK)
