/*
 * Binds a vote card's views from a VoteInfoBean and routes its clicks to a VoteEventAdapter
 * callback. bindVote first resets some views' visibility and then, if there is vote data, fills in
 * the deadline, title, participant count, submit button style, option list and expand button.
 * Submitting or cancelling goes through NimVoteHelper inside the host activity's lifecycleScope.
 * The results are sent back through the callback. The helper keeps no state between calls. The
 * only state shared between steps is the VoteInfoAdapter that one call creates.
 */
package com.dalsalor.yiyuan.main.community.helper

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.utils.ToastUtil
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.databinding.LayoutVoteContentBinding
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.main.chat.adapter.VoteInfoAdapter
import com.dalsalor.yiyuan.main.chat.helper.NimVoteHelper
import com.dalsalor.yiyuan.utils.DateUtils
import com.dalsalor.yiyuan.utils.TextLayoutUtils
import com.dalsalor.yiyuan.utils.extension.ActivityEx
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.ViewEx
import kotlinx.coroutines.launch

object CommunityVoteHelper {
    fun bindVote(
        context: Context,
        layoutVote: LayoutVoteContentBinding,
        voteInfo: VoteInfoBean?,
        voteOnClick: VoteEventAdapter?,
    ) {
        layoutVote.run {
            // These visibility resets run even when voteInfo is null. In that case nothing else is
            // rebound, so the other views keep whatever they showed before.
            vSpace.isGone = true
            tvDetail.isGone = true
            tvEndTime.isVisible = true

            if (voteInfo != null) {
                tvEndTime.text = DateUtils.formatDeadline(ts = voteInfo.deadline) + "结束"
                // The 18dp labelWidth is passed along with tvLabel, so the title text is built
                // around the label.
                tvTitle.text = TextLayoutUtils.buildTitle(label = tvLabel, labelWidth = DensityUtils.dp(18), title = voteInfo.voteTitle)
                tvVoteTotal.text = "${voteInfo.voteTotal}人参与投票"
                tvDetail.setOnClickListener {
                    voteOnClick?.onVoteClick()
                }
                tvCommit.run {
                    text = voteInfo.statusStr
                    // Status 0 gets the outlined style and every other status gets the filled
                    // style. The same status value decides which branch the tvCommit click takes.
                    if (voteInfo.status == 0) {
                        setTextColor(ResExpFun.getColor(res = R.color.color_0e3fc0_6a9bff))
                        background = ResExpFun.getDrawable(id = R.drawable.bg_ffffff_1e1e22_r4_stroke_5388ff_2_10)
                    } else {
                        setTextColor(ResExpFun.getColor(res = R.color.color_ffffff_a2a2a9))
                        background = ResExpFun.getDrawable(id = R.drawable.bg_5388ff_2_22_r4)
                    }

                }
                // The adapter gets its own ArrayList built from voteOptions. Option clicks are
                // only forwarded to onOptionSelected.
                val voteInfoAdapter = VoteInfoAdapter(
                    voteInfo = voteInfo, dataList = ArrayList(voteInfo.voteOptions), imMine = false,
                    enterType = VoteInfoAdapter.getEnterTypeShared()
                ) {
                    voteOnClick?.onOptionSelected(it)
                }
                rvOptions.run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    // bindVote can run again on the same binding. This guard stops the spacing
                    // decorations from stacking, while the layout manager is replaced on every
                    // call.
                    if (layoutVote.rvOptions.itemDecorationCount == 0) {
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State,
                            ) {
                                // Every row except position 0 gets an 8dp top gap. For example,
                                // three options get offsets of 0, 8dp and 8dp.
                                if (parent.adapter != null && parent.getChildAdapterPosition(view) != 0) {
                                    outRect.set(0, DensityUtils.dp(8), 0, 0)
                                }
                            }
                        })
                    }

                }
                tvShowMore.run {
                    // The button shows only when there are more options than the adapter's default
                    // count. Clicking it hides the button and tells the adapter to refresh that
                    // count.
                    isVisible = voteInfo.voteOptions.size > VoteInfoAdapter.getMaxDefItemCount()
                    ViewEx.setClickListener(this, {
                        tvShowMore.isGone = true
                        voteInfoAdapter.refreshDefItemCount()
                        voteOnClick?.onVoteReset()
                    }, 8)
                }
                rvOptions.adapter = voteInfoAdapter
                tvCommit.setOnClickListener {
                    // If the context does not resolve to an activity, the safe calls skip launch
                    // and the click does nothing. Any status other than 0 or 1 also matches no
                    // branch.
                    ActivityEx.findActivity(context)?.lifecycleScope?.launch {
                        // 0: submit the selected options, 1: ask whether to cancel the vote
                        when (voteInfo.status) {
                            0 -> {
                                val ids = voteInfoAdapter.getSelectedVoteOptionIds()
                                // The descriptions are read before the network call, so the
                                // callback at the end reports the selection as it was at submit
                                // time.
                                val descs = voteInfoAdapter.getSelectedOptionDescs()
                                // An empty selection shows a toast and returns early, so no
                                // callback fires.
                                if (ids.isEmpty()) {
                                    ToastUtil.showToast("请选择")
                                    return@launch
                                }
                                val resp =
                                    NimVoteHelper.getInstance().vote(voteInfo.voteId.orEmpty(), ids)
                                // A null response skips both onVoteResult and the error toast.
                                // onSelectListChanged still runs after it, whatever the outcome.
                                if (resp != null) {
                                    if (resp.isSuccess) {
                                        voteOnClick?.onVoteResult(resp)
                                    } else {
                                        ToastUtil.showToast(resp.getMessage())
                                    }
                                }
                                voteOnClick?.onSelectListChanged(false, descs.toMutableList())
                            }

                            1 -> {
                                // An empty selection list is reported before the dialog appears,
                                // whichever way the dialog is answered.
                                voteOnClick?.onSelectListChanged(true, mutableListOf())
                                CommentTwoOptionDialog(context, "你是否要取消投票",
                                    "取消后已提交的投票会被重置哦", {
                                        ActivityEx.findActivity(context)?.lifecycleScope?.launch {
                                            val resp =
                                                NimVoteHelper.getInstance()
                                                    .cancelVote(voteInfo.voteId.orEmpty())
                                            if (resp != null) {
                                                if (resp.isSuccess) {
                                                    voteOnClick?.onVoteResult(resp)
                                                } else {
                                                    ToastUtil.showToast(resp.getMessage())
                                                }
                                            }
                                            // onSelectEnabledChanged(true) runs after the cancel
                                            // request whether it succeeded, failed or returned
                                            // null. The dialog's second callback sends false
                                            // instead.
                                            voteOnClick?.onSelectEnabledChanged(true)
                                        }
                                    }, {
                                        voteOnClick?.onSelectEnabledChanged(false)
                                    }).show()
                            }
                        }
                    }
                }
                // This is called last, after tvCommit already has its text, colours and click
                // listener.
                voteInfoAdapter.bindCommitClick(voteInfo, tvCommit)
            }
        }
    }

}
