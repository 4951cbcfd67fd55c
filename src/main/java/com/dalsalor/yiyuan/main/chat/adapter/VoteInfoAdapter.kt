/*
 * Shows the options of a shared vote as list rows, choosing text colors, a status icon and result
 * percentages from the vote's status, each option's status, whether the message is the user's own
 * and the entry type. Selection state lives on the VoteOptions objects in dataList.
 * bindCommitClick installs a click handler that toggles selection under single- or multiple-choice
 * rules and enables the commit button while anything is selected. getDefItemCount caps visible
 * rows until refreshDefItemCount lifts the cap, and callers read the choices back through the two
 * selection getters.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.report.ImMessageLinkReporter
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.bean.chart.share.VoteOptions
import com.dalsalor.yiyuan.databinding.NimItemVoteOptionBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.dalsalor.yiyuan.R

/**根据分享的投票信息,展示数据*/
class VoteInfoAdapter(
    private var voteInfo: VoteInfoBean,
    private var dataList: ArrayList<VoteOptions>,
    private var imMine: Boolean = false,
    private var enterType: Int,
    private val itemClick: ((VoteOptions)->Unit)? = null
) : MVVMBaseQuickAdapter<VoteOptions, MVVMBaseViewHolder<NimItemVoteOptionBinding>>(dataList) {

    companion object {
        const val ENTER_TYPE_DEFAULT = 0 //默认(聊天相关)
        const val ENTER_TYPE_SHARED = 1 //从圈子分享过来

        // 最多默认展示的选项数量
        private var defItemCount = 4

        fun getEnterTypeShared(): Int {
            return ENTER_TYPE_SHARED
        }

        fun getEnterTypeDefault(): Int {
            return ENTER_TYPE_DEFAULT
        }

        /**
         * Returns the companion's cap, which is shared by every adapter instance rather than held
         * per adapter.
         */
        fun getMaxDefItemCount(): Int {
            return defItemCount
        }
    }


    override fun createViewBinding(parent: ViewGroup): ViewBinding {

        return NimItemVoteOptionBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun convertItem(
        holder: MVVMBaseViewHolder<NimItemVoteOptionBinding>,
        item: VoteOptions
    ) {
        holder.binding.item = item
        updateTextColors(holder.binding, item)
        updateStatusIcon(holder, item)

        // A non-zero vote status shows each option's percent and progress; zero clears both, so a
        // recycled holder never keeps a previous row's values.
        if (voteInfo.status != 0) {
            holder.binding.percentText.text = item.percent
            holder.binding.progressBar.progress = item.process
        } else{
            holder.binding.percentText.text = ""
            holder.binding.progressBar.progress = 0
        }
        // Forces the binding to apply item and statusIcon at once instead of on the next frame, so
        // the row is correct when first drawn.
        holder.binding.executePendingBindings()
    }

    /**返回用户选择内容*/
    fun getSelectedOptionDescs(): List<String> {
        // Filtering keeps list order, so the descriptions line up index by index with
        // getSelectedVoteOptionIds.
        return dataList.filter { it.selected }.map { it.optionDesc }
    }

    /**返回用户选择Id*/
    fun getSelectedVoteOptionIds(): List<String> {
        return dataList.filter { it.selected }.map { it.voteOptionId }
    }

    private fun updateTextColors(binding: NimItemVoteOptionBinding, options: VoteOptions) {
        // An option status of 1 marks that option for highlighting in the app color; any other
        // value gets the muted colors.
        if (options.status == 1) {
            binding.optionText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.appColor))
            binding.percentText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.appColor))
        } else {
            binding.optionText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_feb62047))
            binding.percentText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.private_color_FFFEEBE5))
        }
    }

    private fun updateStatusIcon(holder: MVVMBaseViewHolder<NimItemVoteOptionBinding>, options: VoteOptions) {
        // Example: with vote status 0, default entry and a message that is not the user's own, the
        // icon is no_select; with shared entry it is icon_checked whatever imMine is.
        holder.binding.statusIcon = if (voteInfo.status == 0) {
            if (ENTER_TYPE_DEFAULT == enterType) {
                if (imMine) ResExpFun.drawableOf(R.drawable.icon_checked) else ResExpFun.drawableOf(
                    R.drawable.no_select
                )
            } else {
                ResExpFun.drawableOf(R.drawable.icon_checked)
            }
        } else {
            if (options.status == 1) {
                if (ENTER_TYPE_SHARED == enterType) {
                    ResExpFun.drawableOf(R.drawable.selected)
                } else{
                    if (imMine) ResExpFun.drawableOf(R.drawable.selected) else  ResExpFun.drawableOf(R.drawable.selected_orange)
                }
            } else{
                if (ENTER_TYPE_SHARED == enterType) {
                    ResExpFun.drawableOf(R.drawable.icon_unchecked_white)
                } else{
                    if (imMine) ResExpFun.drawableOf(R.drawable.unselect) else  ResExpFun.drawableOf(R.drawable.unselect_orange)
                }

            }
        }
    }

    private var showAllItems = false

    /**
     * Lifts this adapter's cap to its list size so every option shows; other adapters keep the
     * shared default cap.
     */
    fun refreshDefItemCount() {
        showAllItems = true
        notifyDataSetChanged()
    }

    fun bindCommitClick(voteInfo: VoteInfoBean, tvCommit: TextView, message: IMMessage? = null) {
        // The handler is only installed while the vote status is 0; for any other status this
        // method sets no listener.
        if (voteInfo.status == 0) {
            setOnItemClickListener { _, _, i ->
                if (voteInfo.multipleChoice == 0) {
                    // Single choice: tapping an option flips it and clears all others, so with A
                    // selected, tapping B leaves only B selected, and tapping A again leaves none.
                    // itemClick fires only for the tapped option.
                    dataList.forEachIndexed { index, item ->
                        if (index == i) {
                            item.selected = !item.selected
                            itemClick?.invoke(item)
                        }else{
                            item.selected = false
                        }
                    }
                    // Any row may have changed here, so the whole list is refreshed rather than
                    // one item.
                    notifyDataSetChanged()
                } else {
                    // Multiple choice touches only the tapped row, so refreshing that single
                    // position is enough.
                    dataList[i].selected = !dataList[i].selected
                    itemClick?.invoke(dataList[i])
                    notifyItemChanged(i)
                }

                //提交按钮不可用状态
                val collection = dataList.filter { it.selected }
                tvCommit.isEnabled = collection.isNotEmpty()
                if (message != null) {
                    val messageBean = ImMessageLinkReporter.createCommunityVote(message)
                    // Reports 1 when this tap left the option selected and 2 when it cleared it.
                    messageBean.voteSelect = if (dataList[i].selected) 1 else 2
                    GGSMD.reportVoteOptionsClick(messageBean)
                }
            }
        }
    }

    override fun getDefItemCount(): Int {
        // Example: six options with the cap of four show four rows until refreshDefItemCount runs;
        // three options always show all three.
        return if (!showAllItems && dataList.size > defItemCount) {
            defItemCount
        }else{
            dataList.size
        }
    }
}
