package com.dalsalor.common.db.entity

/**
 * 发帖草稿：选择社区模式下 key 固定为 -1，指定社区时按 communityId 各存一份
 */
class PostDraft(
    var key: Int? = null,
    var communityId: String? = null,
    /** 1 日常，2 长文 */
    var postType: Int = 0,
    var title: String? = null,
    var content: String? = null,
    var picPathList: List<String>? = null,
)
