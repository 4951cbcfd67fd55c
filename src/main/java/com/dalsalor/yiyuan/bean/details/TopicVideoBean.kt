/*
 * Holds a video's cover and url plus a bottom-spacing flag.
 */
package com.dalsalor.yiyuan.bean.details

class TopicVideoBean(
    var cover: String? = null,
    var showBottomSpace: Boolean = false,
    var url: String? = null,
)
