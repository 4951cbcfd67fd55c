package com.dalsalor.yiyuan.bean.personal

/** A game review in the personal page's reviews list. */
class PersonalPublishCommentResult(
    var commentId: String? = null,
    var gameId: String? = null,
    var gameName: String? = null,
    var comment: String? = null,
    var os: String? = null,
)
