/*
 * Turns vote widget events into analytics reports and, where a vote may change, asks the parent
 * view model to refresh vote state.
 */
package com.dalsalor.yiyuan.main.community.fragment

import com.dalsalor.yiyuan.bean.chart.share.VoteOptions
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.VoteEventAdapter

class VoteSelectionCallback(private val fragment: CommunityDetailContentFragment) : VoteEventAdapter() {

    override fun onSelectEnabledChanged(enabled: Boolean) {
        // Each override calls super first so the adapter's own handling still runs.
        super.onSelectEnabledChanged(enabled)
        CommunityDetailGioHelper.reportVoteChoice(enabled)
        fragment.parentViewModel?.refreshVoteState()
    }

    /**
     * A solo selection only reports the vote type; any other selection reports a commit and
     * refreshes.
     */
    override fun onSelectListChanged(isSolo: Boolean, selectList: MutableList<String>) {
        super.onSelectListChanged(isSolo, selectList)
        if (isSolo) {
            CommunityDetailGioHelper.reportVoteType()
        } else {
            CommunityDetailGioHelper.reportClickVoteCommit()
            fragment.parentViewModel?.refreshVoteState()
        }
    }

    override fun onOptionSelected(option: VoteOptions) {
        super.onOptionSelected(option)
        CommunityDetailGioHelper.reportVoteOption(option)
    }

}
