/*
 * Holds one vote in a post draft: title, options, choice mode and an optional deadline.
 */
package com.dalsalor.common.db.entity

import com.dalsalor.yiyuan.bean.VoteOptionBean
import com.dalsalor.yiyuan.main.community.dialog.VoteChoiceModePickerDialog
import java.util.Calendar

/**
 * 草稿中的投票：postDraftKey 为所属草稿的 key，未存入草稿时为 null
 */
class VoteResultEntity(
    var postDraftKey: Int?,
    var title: String?,
    var voteOptions: ArrayList<VoteOptionBean>,
    var choiceMode: VoteChoiceModePickerDialog.Option,
    var deadline: Calendar?,
) {
    /**
     * The getter builds a new two-item list on each read, so editing one result leaves later
     * defaults unchanged.
     */
    companion object {
        /** 新建投票时的两个空选项 */
        val defaultVoteOptions: ArrayList<VoteOptionBean>
            get() = arrayListOf(VoteOptionBean(), VoteOptionBean())
    }
}
