/*
 * Supplies the two pages of the post editor to a ViewPager2: the daily post at position 0 and the
 * strategy post at position 1. The pages are prefilled from a saved draft or from a published
 * post, or left blank. Each constructor sets exactly one source and leaves the other null, and
 * createFragment checks the draft first. Only the page whose type matches the source's post type
 * gets its title, content, images and vote; the other page starts empty. Published votes go
 * through convertVote to become the local vote entity before they reach a fragment.
 */
package com.dalsalor.yiyuan.main.community.adapter.vp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.db.relation.PostDraftAndEmbedded
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.VoteOptionBean
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.main.community.dialog.VoteChoiceModePickerDialog
import com.dalsalor.yiyuan.main.community.fragment.EditDailyPostFragment
import com.dalsalor.yiyuan.main.community.fragment.EditStrategyPostFragment
import java.util.Calendar

class EditPostPagerAdapter : FragmentStateAdapter {

    private val draft: PostDraftAndEmbedded?
    private val communityDetail:CommunityDetailBean?

    constructor(
        fragmentActivity: FragmentActivity,
        draft: PostDraftAndEmbedded?
    ) : super(fragmentActivity){
        this.draft=draft
        this.communityDetail=null
    }

    constructor(
        fragmentActivity: FragmentActivity,
        communityDetail:CommunityDetailBean?
    ) : super(fragmentActivity){
        this.draft=null
        this.communityDetail=communityDetail
    }

    /**
     * Maps a published vote to the local vote entity. An empty option list falls back to
     * VoteResultEntity.defaultVoteOptions; a multipleChoice value of 1 selects multiple choice and
     * any other value selects single choice. The first constructor argument is passed as null.
     */
    fun convertVote(communityVote: VoteInfoBean):VoteResultEntity{
        val voteOptions =
            communityVote.voteOptions
                .takeUnless { it.isEmpty() }
                ?.map { VoteOptionBean(it.optionDesc) }
                ?.let { ArrayList(it) }
                ?: VoteResultEntity.defaultVoteOptions
        val multipleChoice =
            communityVote.multipleChoice == 1
        val voteChoiceMode = if (multipleChoice) {
            VoteChoiceModePickerDialog.Option.MultipleChoice
        } else {
            VoteChoiceModePickerDialog.Option.SingleChoice
        }
        // A deadline of zero or less means there is no deadline and gives a null Calendar; a
        // deadline of 3600 becomes 3,600,000 ms.
        val timestamp: Long? = communityVote.deadline.takeIf {
            it.toLong() > 0
        }
        // Deadline is given in seconds
        val calendar = timestamp?.let {
            Calendar.getInstance().apply { timeInMillis = it * 1000 }
        }

        return VoteResultEntity(
            null,
            communityVote.voteTitle,
            voteOptions,
            voteChoiceMode,
            calendar
        )
    }

    override fun createFragment(position: Int): Fragment {
        // A draft takes priority over a published post; its postType 1 prefills the daily page and
        // 2 prefills the strategy page.
        val localDraft = draft
        if (localDraft != null) {
            val postType = localDraft.postDraft?.postType
            return when (position){
                0 -> {
                    if (postType == 1) {
                        // Only the first stored vote result is carried over; if there are no
                        // results, the vote passed is null.
                        EditDailyPostFragment.newInstance(
                            title = localDraft.postDraft.title,
                            content = localDraft.postDraft.content,
                            imageList = localDraft.postDraft.picPathList,
                            vote = localDraft.voteResults?.firstOrNull()
                        )
                    }else{
                        // A non-matching type still needs a page, so a blank editor is returned.
                        EditDailyPostFragment()
                    }
                }

                1 -> {
                    if (postType == 2) {
                        EditStrategyPostFragment.newInstance(
                            title = localDraft.postDraft.title,
                            content = localDraft.postDraft.content,
                            vote = localDraft.voteResults?.firstOrNull()
                        )
                    }else{
                        EditStrategyPostFragment()
                    }
                }

                else -> Fragment()
            }
        }
        val localCommunityDetail = communityDetail
        if (localCommunityDetail != null) {
            // Published posts use 1 for daily and 0 for strategy posts
            val postType = localCommunityDetail.publishType
            return when (position){
                0 -> {
                    if (postType == 1) {
                        // When a published vote is present it is converted, so the fragment
                        // receives the same entity type it gets from a draft.
                        EditDailyPostFragment.newInstance(
                            title = localCommunityDetail.title,
                            content = localCommunityDetail.content,
                            imageList = localCommunityDetail.picListList,
                            vote = localCommunityDetail.communityVote?.let { convertVote(it) }
                        )
                    }else{
                        EditDailyPostFragment()
                    }
                }

                1 -> {
                    if (postType == 0) {
                        EditStrategyPostFragment.newInstance(
                            title = localCommunityDetail.title,
                            content = localCommunityDetail.content,
                            vote = localCommunityDetail.communityVote?.let { convertVote(it) }
                        )
                    }else{
                        EditStrategyPostFragment()
                    }
                }

                else -> Fragment()
            }
        }

        // With neither source set, both pages open blank.
        return when (position){
            0 -> EditDailyPostFragment()
            1 -> EditStrategyPostFragment()
            else -> Fragment()
        }
    }

    /**
     * There are always two pages, so each else branch that returns a plain Fragment only makes its
     * when exhaustive.
     */
    override fun getItemCount(): Int = 2

    companion object

}
