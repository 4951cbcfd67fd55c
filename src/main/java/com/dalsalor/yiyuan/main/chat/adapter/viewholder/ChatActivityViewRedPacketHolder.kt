/*
 * Renders one red-packet chat message in a RecyclerView list, switching between a collapsed single
 * row and an expanded card with a countdown or a progress line, depending on the bean's expanded
 * flag and type. bind drives everything: it sets up the layout, works out which action button to
 * show, wires up the click listeners and posts a game tracking report. Opening the packet is
 * handled here through a dialog. Every other button action goes to the block callback with the
 * chosen ActionButtonState, so the caller decides what receive, reserve, download or remind
 * actually do.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.databinding.ItemChatActivityRedPacketBinding
import com.dalsalor.yiyuan.dialog.nim.OpenRedPacketDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.bumptech.glide.Glide
import kotlin.math.min

/**
 * The block callback is invoked only for button states other than UN_KNOW; it receives the same
 * bean that was last bound.
 */
class ChatActivityViewRedPacketHolder(
    val binding: ItemChatActivityRedPacketBinding,
    val block: (RedEnvelopeBean, ActionButtonState) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
{

    /**
     * Every view property that either branch touches is set again on each call, because recycled
     * holders carry over state from the previous item.
     */
    fun bind(data: RedEnvelopeBean) {
        if (data.expanded) {
            expandLayout(data)
        } else {
            collapseLayout()
        }
        binding.tvDesc.text = data.name
        val actionState = resolveActionState(data)
        binding.tvAction.text = actionState.text
        // A GONE button also takes no space, so the description can use the full row when no
        // action applies.
        binding.tvAction.visibility = if (actionState == ActionButtonState.UN_KNOW) View.GONE else View.VISIBLE
        bindClickListeners(data, actionState)
        data.imGoodGameVo?.let { game ->
            binding.itemLayout.post {
                trackImGoodGame(game)
            }
        }
    }

    /**
     * The name and id are read when each report is built, so they reflect whichever room
     * NimManager currently holds.
     */
    private fun buildTrackData(): TrackData {
         return TrackData.create().build()
            .withName(NimManager.instance.roomNameValue)
            .withId(NimManager.instance.roomIdValue)
    }

    private fun trackImGoodGame(gameVo: GameInfoResult.DataBean) {
        val trackData = buildTrackData()
        TrackReporter.reportClick(
            binding.itemLayout,
            trackData,
            null,
            gameVo.gameId,
            gameVo.gameName,
            gameVo.gameOs
        )
    }

    private fun showCountdown(bean: RedEnvelopeBean)
    {
        binding.layoutTimeDescribe.visibility = View.VISIBLE
        binding.layoutProgressDescribe.visibility = View.GONE
        binding.tvDay.text = bean.setOrderRedEnvelopeDay()
        binding.tvHour.text = bean.setOrderRedEnvelopeHour()
        binding.tvMinute.text = bean.setOrderRedEnvelopeMin()
    }

    private fun showDownloadProgress(bean: RedEnvelopeBean)
    {
        binding.layoutTimeDescribe.visibility = View.GONE
        binding.layoutProgressDescribe.visibility = View.VISIBLE
        // The shown count is capped at the threshold, so nowNum 7 with pollingCondition 5 shows
        // "5/5", not "7/5".
        binding.tvProgress.text = "${min(bean.nowNum, bean.pollingCondition)}/${bean.pollingCondition}"
        binding.tvTitle.text = "下载每满"
    }
    private fun showReserveProgress(bean: RedEnvelopeBean)
    {
        binding.layoutTimeDescribe.visibility = View.GONE
        binding.layoutProgressDescribe.visibility = View.VISIBLE
        binding.tvProgress.text = "${min(bean.nowNum, bean.pollingCondition)}/${bean.pollingCondition}"
        binding.tvTitle.text = "预约每满"
    }

    /**
     * 解析按钮状态
     */
    private fun resolveActionState(data: RedEnvelopeBean): ActionButtonState {
        // 是否 允许领取
        val canReceive = data.receiveStatus == 0 && data.status == 2
        // The checks run in priority order and the first match wins, so a receivable packet always
        // shows RECEIVE even when a reserve or download is also possible.
        if (canReceive) {
            return ActionButtonState.RECEIVE
        }
        // 游戏是否 处于可预约状态
        val isReservable = (data.imGoodGameVo?.status == 2 && data.imGoodGameVo?.reserveStatus == 1)

        // 是否 可以预约
        val canReserve = data.type == 1 &&
                (data.imGoodGameVo?.reserve !=1) &&
                isReservable
        // For example, type 1 with imGoodGameVo status 2, reserveStatus 1 and reserve 0 gives
        // RESERVE. If imGoodGameVo is null, isReservable is false and this branch is skipped.
        if (canReserve) {
            return ActionButtonState.RESERVE
        }

        // 是否已下载
        val isDownloaded = data.imGoodGameVo?.let { DownloadManager.getInstance(binding.root.context).findByGameId(it.gameId) } != null
        // 是否 启动下载
        val canDownload = data.type == 2 &&
                !isDownloaded &&
                !isReservable
        // When the game can still be reserved, a download is never offered, even for type 2.
        if (canDownload) {
            return ActionButtonState.DOWNLOAD
        }

        // 是否 开抢提醒
        val canRemind = data.remindStatus == 0 && data.status == 1
        if (canRemind) {
            return ActionButtonState.REMIND
        }

        // Returned when no rule matches; bind hides the button for this state.
        return ActionButtonState.UN_KNOW
    }

    /**
     * 绑定点击
     */
    private fun bindClickListeners(bean: RedEnvelopeBean, actionState: ActionButtonState) {
        // Both listeners are replaced on every bind, so each one captures the current bean and
        // state, not a recycled one.
        binding.root.setOnClickListener { onOpenRedPacketClick(bean) }
        binding.tvAction.setOnClickListener { onActionButtonClick(actionState, bean) }
    }
    private fun onOpenRedPacketClick(bean: RedEnvelopeBean) {
        // 开抢, 领取红包
        if (bean.status == 1) {
            GGSMD.reportRedEnvelopeClick(
                NimManager.instance.currentTid,
                NimManager.instance.roomNameValue,
                bean.type,
                bean.status,
                bean.id,
                bean.pollingId,
            )
            OpenRedPacketDialog.show(binding.root.context, bean)
        }
    }

    private fun onActionButtonClick(actionState: ActionButtonState, bean: RedEnvelopeBean) {
        // UN_KNOW is ignored, which also covers a stale click after the button has been hidden.
        when (actionState){
            ActionButtonState.UN_KNOW -> {

            }
            else -> {
                block.invoke(bean, actionState)
            }
        }
    }
    private fun collapseLayout()
    {
        binding.itemLayout.setBackgroundResource(R.drawable.ic_im_red_packet_body_bg_collapsed)
        binding.flRedEnvelopeLeft.background = null
        binding.ivUserCover.visibility = View.GONE
        binding.tvRedPacketSource.visibility = View.GONE
        binding.ivIcon.visibility = View.GONE
        binding.layoutDescribe.visibility = View.GONE
        // Cloning keeps all the constraints from the layout XML and changes only the edges
        // connected below; collapsed rows pin to the parent, expanded rows pin to
        // flRedEnvelopeLeft.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.itemLayout)
        constraintSet.connect(binding.tvDesc.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(binding.tvAction.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(binding.tvAction.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.itemLayout)
    }

    private fun expandLayout(bean: RedEnvelopeBean)
    {
        binding.itemLayout.setBackgroundResource(R.drawable.ic_im_red_packet_body_bg_expand)
        binding.flRedEnvelopeLeft.setBackgroundResource(R.drawable.ic_im_red_packet_left_bg)
        binding.ivUserCover.visibility = View.VISIBLE
        binding.tvRedPacketSource.visibility = View.VISIBLE
        binding.ivIcon.visibility = View.VISIBLE
        binding.layoutDescribe.visibility = View.VISIBLE

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.itemLayout)
        constraintSet.connect(binding.tvDesc.id, ConstraintSet.TOP, binding.flRedEnvelopeLeft.id, ConstraintSet.TOP)
        constraintSet.connect(binding.tvAction.id, ConstraintSet.TOP, binding.flRedEnvelopeLeft.id, ConstraintSet.TOP)
        constraintSet.connect(binding.tvAction.id, ConstraintSet.BOTTOM, binding.flRedEnvelopeLeft.id, ConstraintSet.BOTTOM)
        constraintSet.applyTo(binding.itemLayout)

        // Any type other than 0, 1 or 2 changes neither describe row, so they keep whatever
        // visibility they already had.
        when(bean.type) {
            0 -> showCountdown(bean)
            2-> showDownloadProgress(bean)
            1-> showReserveProgress(bean)
        }
        // Glide binds the load to the ImageView, so a later bind of this holder loads into the
        // same view.
        Glide.with(binding.ivUserCover).load(bean.icon).into(binding.ivUserCover)
        binding.tvRedPacketSource.text = bean.sendDec
    }

    /**
     * 红包行为按钮状态
     */
    enum class ActionButtonState(val text: String) {
        RECEIVE("立即领取"),
        RESERVE("预约"),
        DOWNLOAD("下载"),
        REMIND("开抢提醒"),
        UN_KNOW(""),
    }
}
