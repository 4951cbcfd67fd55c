/*
 * A topic card with a prefix, title, image and link, sent as type 3.
 */
package com.dalsalor.yiyuan.bean.chart.attachment

class TopicAttachment(
    var groupPrefix: String? = null,
    var title: String? = null,
    var img: String? = null,
    var link: String? = null,
) : CustomAttachment(CustomAttachParser.TOPIC)
