/*
 * Holds a comment id as text and an Int enterType that is 0 by default.
 */
package com.dalsalor.yiyuan.bean.details

class CommentIdBean(
    var commentId: String? = null,
    var enterType: Int = 0,
    /** 发帖成功后的帖子地址 */
    var articleUrl: String? = null,
)
