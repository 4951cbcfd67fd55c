package com.dalsalor.common.db.relation

import com.dalsalor.common.db.entity.PostDraft
import com.dalsalor.common.db.entity.VoteResultEntity

/**
 * 一份草稿及其投票
 */
class PostDraftAndEmbedded(
    val postDraft: PostDraft,
    val voteResults: List<VoteResultEntity>?,
)
