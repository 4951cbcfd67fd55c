/*
 * Clears the fragment's vote by resetting it with null, then redraws the vote views to match.
 */
package com.dalsalor.yiyuan.main.community.fragment

internal class VoteRefreshAction(private val fragment: EditStrategyPostFragment) : () -> Unit {
    override fun invoke() {
        fragment.resetVote(null)
        fragment.updateVoteViews()
    }
}
