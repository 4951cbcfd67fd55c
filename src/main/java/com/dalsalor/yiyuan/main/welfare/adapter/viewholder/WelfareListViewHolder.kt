/*
 * Renders one welfare entry in a RecyclerView list and wires its taps. Each bind first fills the
 * title and content, then sets visibility of the auto-send icon, join label and rebate container
 * from the bean's flags, and styles the action button by canJoin. The click listeners are set
 * again on every bind, so they capture that bind's bean, game name and index. The label text saved
 * at construction lets each bind undo the rebate text left by an earlier bind of a recycled
 * holder.
 */
package com.dalsalor.yiyuan.main.welfare.adapter.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult
import com.dalsalor.yiyuan.databinding.ItemWelfareList2Binding
import com.dalsalor.yiyuan.main.welfare2.apply.AssistanceWelfareApplyActivity
import com.dalsalor.yiyuan.main.welfare2.detail.WelfareDetailActivity
import com.dalsalor.yiyuan.utils.UserUtils
import com.lqsy.liuqi00.R

class WelfareListViewHolder(var binding: ItemWelfareList2Binding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once from the inflated layout, before any bind can overwrite it, so it always holds the
     * layout's own text.
     */
    private val joinLabelText: CharSequence = binding.joinLabel.text

    fun bind(bean: GameWelfareResult.DataListBean, i: Int, gamename: String) {
        var welfareContent = bean.welfareContent
        // Line breaks in the content are turned into spaces before it is shown.
        welfareContent = welfareContent.replace("\n", " ")
        binding.contentText.text = welfareContent
        binding.titleText.text = bean.activityName
        if (bean.autoSend == 1) {
            binding.autoSendIcon.visibility = View.VISIBLE
            binding.joinLabel.visibility = View.VISIBLE
        } else {
            binding.autoSendIcon.visibility = View.GONE
            binding.joinLabel.visibility = View.GONE
        }

        // Runs after the autoSend block, so the join flag decides joinLabel's visibility; autoSend
        // only ends up controlling the icon.
        if (bean.join == 1) {
            binding.joinLabel.visibility = View.VISIBLE
        } else {
            binding.joinLabel.visibility = View.GONE
        }

        // Restores the saved text on every bind; without it, a holder reused after a rebateType 1
        // item would keep the auto-rebate text.
        binding.joinLabel.text = joinLabelText
        if (bean.rebateType == 0) {
            binding.rebateContainer.visibility = View.GONE
        } else {
            binding.rebateContainer.visibility = View.VISIBLE
            // Type 1 forces joinLabel visible and swaps in the auto-rebate text, overriding join;
            // other nonzero types keep the label's layout text.
            if (bean.rebateType == 1) {
                binding.joinLabel.visibility = View.VISIBLE
                binding.joinLabel.text =
                    BTApp.instances.getText(R.string.auto_rebate)
            }
        }


        // Only 0, 1 and 2 are handled; any other value sets nothing, so the button keeps the text,
        // background and color of a previous bind.
        when (bean.canJoin) {
            0 -> {
                binding.actionButton.text =
                    BTApp.instances.getString(R.string.auto_send)
                binding.actionButton.setBackgroundResource(R.drawable.bg_welfare_list_view_holder_action_button)
                binding.actionButton.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.c_light_game_view
                    )
                )
            }
            1 -> {
                binding.actionButton.text =
                    BTApp.instances.getString(R.string.apply)
                binding.actionButton.setBackgroundResource(R.drawable.bg_light_game_view)
                binding.actionButton.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.c_open_red_packet_dialog_4
                    )
                )
            }
            2 -> {
                binding.actionButton.text =
                    BTApp.instances.getString(R.string.contact_customer_service)
                binding.actionButton.setBackgroundResource(R.drawable.bg_welfare_list_view_holder_action_button_2)
                binding.actionButton.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        com.yuewan.webgame.R.color.appColor
                    )
                )
            }
        }

        binding.actionButton.setOnClickListener {
            // canJoin is read from the captured bean when the tap happens; a value of 0 falls
            // through, so the auto-send button does nothing on tap.
            when (bean.canJoin) {
                1 -> {
                    // The index i is passed on as the item's position, both to the detail screen
                    // and to the report below.
                    WelfareDetailActivity.jump(
                        binding.root.context,
                        bean.welfareId,
                        gamename,
                        i
                    )
                    // 福利申请点击
                    GGSMD.reportRebateApplyClick(
                        gamename,
                        i,
                        bean.welfareId,
                        bean.welfareType,
                        bean.canJoin
                    )

                }
                2 -> {
                    // When not logged in, nothing else happens here.
                    if (UserUtils.isLoggedIn(binding.root.context)) {
                        AssistanceWelfareApplyActivity.jump(binding.root.context, bean.welfareId)
                    }
                }
            }
        }

        // A tap anywhere on the row always opens the detail screen, whatever canJoin is, and
        // unlike the apply button it sends no click report.
        binding.root.setOnClickListener {
            WelfareDetailActivity.jump(
                binding.root.context,
                bean.welfareId,
                gamename,
                i
            )

        }

    }

}
