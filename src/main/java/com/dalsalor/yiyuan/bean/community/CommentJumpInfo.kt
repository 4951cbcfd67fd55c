/*
 * Identifies a comment by two Int ids and a type, all 0 by default.
 */
package com.dalsalor.yiyuan.bean.community

class CommentJumpInfo(
    var commentId: Int = 0,
    var commentIdSecond: Int = 0,
    var type: Int = 0,
)
