package com.dalsalor.yiyuan.bean.community

/** Answer of a praise request: the post, the praise state after it (type) and the shown count. */
class LinkBeanInfo(
    var articleId: Long = 0,
    var type: Int = 0,
    var likeShowStr: String? = null,
    var likeShow: String? = null,
)
