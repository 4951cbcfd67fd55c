/*
 * Removes a stored post draft and its vote results from the community database, then returns those
 * vote results.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.common.db.db.CommunityDataBase
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.db.relation.PostDraftAndEmbedded

suspend fun deleteDraftAndVotes(draft: PostDraftAndEmbedded): List<VoteResultEntity>? {
    draft.postDraft?.let {
        CommunityDataBase.INSTANCE.postDraftDao().delete(it)
    }
    draft.voteResults?.let {
        CommunityDataBase.INSTANCE.voteResultDao().deleteAll(it)
    }
    // The in-memory list is still returned after deletion, and it is null if the draft had none.
    return draft.voteResults
}
