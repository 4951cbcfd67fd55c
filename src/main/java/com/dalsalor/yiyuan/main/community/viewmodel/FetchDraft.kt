/*
 * Reads the first stored draft, together with its embedded data, using a key that depends on the
 * mode.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import com.dalsalor.common.db.db.CommunityDataBase
import com.dalsalor.common.db.relation.PostDraftAndEmbedded

/**
 * 加载草稿
 */
suspend fun fetchDraft(
    selectCommunityMode: Boolean,
    communityId: String?
): PostDraftAndEmbedded? {
    return if (selectCommunityMode) {
        // Select-community mode reads the draft stored under the fixed key -1 and ignores
        // communityId.
        CommunityDataBase.INSTANCE.postDraftAndEmbeddedDao()
            .getPostDraftAndEmbeddedByKey(-1)
            .firstOrNull()
    } else {
        // In this mode communityId must not be null, or !! throws a NullPointerException.
        CommunityDataBase.INSTANCE.postDraftAndEmbeddedDao()
            .getPostDraftAndEmbeddedByCommunityId(communityId!!)
            .firstOrNull()
    }
}
