/*
 * Shows a bottom-anchored, dimmed, slide-animated dialog for one promoted game, built entirely
 * from the SpreadGameDialogData passed in. onCreate fills the game header, then the gift and
 * voucher strips, then the close handlers, then a download-progress reading. The progress bar is
 * read once, when the dialog is created, and nothing here refreshes it afterwards. The gift and
 * voucher sections are only made visible when their source lists are non-empty.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.game.SpreadGameDialogData
import com.dalsalor.yiyuan.binding.TagBindingAdapter
import com.dalsalor.yiyuan.custom.decoration.LinearItemDecoration
import com.dalsalor.yiyuan.databinding.DialogSpreadGameDescribeBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.game.dialog.spread_gift.SpreadGameGiftAdapter
import com.dalsalor.yiyuan.main.game.dialog.spread_gift.SpreadGameVoucherAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.extension.clamp
import com.dalsalor.yiyuan.utils.extension.loadImage

/**
 * 推广游戏弹窗：展示游戏信息、礼包、代金券及下载进度
 */
class SpreadGameDialog(context: Context, private val data: SpreadGameDialogData) : BaseFullScreenDialog<DialogSpreadGameDescribeBinding>(context) {

    /**
     * Each adapter belongs to this dialog instance and is attached to its RecyclerView only when
     * that list has data.
     */
    private val giftAdapter = SpreadGameGiftAdapter()
    private val voucherAdapter = SpreadGameVoucherAdapter()

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun hasSlideAnimation(): Boolean = true

    override fun createBinding(): DialogSpreadGameDescribeBinding = DialogSpreadGameDescribeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置半透明背景遮罩
        window?.attributes?.dimAmount = 0.5f

        // Each bind step runs once from onCreate, so the item decorations added below never stack
        // up.
        bindGameInfo()

        bindGiftList()
        bindVoucherList()

        bindListeners()

        updateDownloadProgress()
    }

    private fun bindGameInfo(){
        // 绑定数据
        with(data.gameData) {
            // 图标
            binding.ivGameIcon.loadImage(gameIcon)
            binding.ivGameBadge.loadImage(officialChoicenessIcon)
            // The badge is hidden when the icon string is empty, even though loadImage was already
            // called with it.
            binding.ivGameBadge.isVisible = officialChoicenessIcon.isNotEmpty()

            // 游戏名称
            binding.marqueeTextOne.text = gameNamePrefix
            binding.textThree.text = gameNameSuffix

            // 玩家数
            binding.textFive.text = playerTotal

            // 开服时间
            binding.marqueeTextTwo.text = gameInfoOpenServerTimeStr

            // The separator dot appears only when both the player count and the open-server time
            // are present, so it never sits next to nothing.
            binding.viewPoint.isVisible = playerTotal.isNotEmpty() && gameInfoOpenServerTimeStr.isNotEmpty()

            // 标签
            TagBindingAdapter.bindAllInfoTags(binding.orderLayout, gameTagList, 1, false)
            // 评分布局是否显示
            if (gameScore > 0F) {
                // A score of 0 or below hides the whole score layout instead of showing an empty
                // rating.
                binding.layoutGameScore.isVisible = true
                binding.layoutGameScore.setGameInfo(this)
            } else {
                binding.layoutGameScore.isGone = true
            }
        }
    }

    private fun bindGiftList(){
        // The check uses giftList only, so when giftList is empty the section stays hidden
        // whatever gift648List holds.
        if (data.giftList.isEmpty()) return
        binding.tvGiftTips.isVisible = true
        // The count adds the gift648 list size to the game's giftCount field; it is not the number
        // of items the list shows.
        binding.tvGiftTips.text = "共有${data.gift648List.size + data.gameData.giftCount}个礼包待领取"
        binding.rvGiftList.isVisible = true
        // 仅显示前5个礼包
        binding.rvGiftList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvGiftList.adapter = giftAdapter
        binding.rvGiftList.addItemDecoration(
            LinearItemDecoration(
                DensityUtils.dp2px(8),
                DensityUtils.dp2px(14),
                DensityUtils.dp2px(14),
                0
            )
        )
        // The gift648 items come first, then the rest, cut to 5; with 2 gift648 items and 6 gifts,
        // the list shows both gift648 items and 3 gifts.
        giftAdapter.submitList((data.gift648List + data.giftList).take(5))
    }

    private fun bindVoucherList(){
        if (data.voucherList.isEmpty()) return
        binding.tvVoucherTips.isVisible = true
        // The amount comes from the game data's showCouponCount(), not from summing voucherList.
        binding.tvVoucherTips.text = "价值${data.gameData.showCouponCount()}元代金券待领取"
        binding.rvVoucherList.isVisible = true

        // 仅显示前4个代金券
        binding.rvVoucherList.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvVoucherList.adapter = voucherAdapter
        binding.rvVoucherList.addItemDecoration(LinearItemDecoration(
            DensityUtils.dp2px(8),
            DensityUtils.dp2px(14),
            DensityUtils.dp2px(14),
            0
        ))
        // Only the first 4 vouchers are shown.
        voucherAdapter.submitList(data.voucherList.take(4))

    }

    private fun bindListeners() {
        // Both the image and the text close the dialog without any other action.
        binding.imageOne.setOnClickListener {
            dismiss()
        }

        binding.textOne.setOnClickListener {
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDownloadProgress() {
        // An installed package wins over any download record and shows a full 100%.
        val installed = DownloadManager.isApkInstalled(context, data.gameData.packageName)
        if (installed) {
            binding.pbDownload.isVisible = true
            binding.tvDownloadProgress.isVisible = true
            binding.pbDownload.progress = 100
            binding.tvDownloadProgress.text = "100%"
            return
        }

        val downloadEntity = DownloadManager.getInstance(context)
            .findByGameId(data.gameData.gameId)
        // With no download record for this gameId, both progress views are set to gone.
        if (downloadEntity == null) {
            binding.pbDownload.isGone = true
            binding.tvDownloadProgress.isGone = true
            return
        }

        binding.pbDownload.isVisible = true
        binding.tvDownloadProgress.isVisible = true

        // Statuses 2 and 3 show 100 and statuses 5 and 14 show 0. Any other status uses
        // offset/total as a percent, so offset 30 and total 120 give 25%. The result is passed
        // through clamp(0, 100). With a total of 0, the float division gives NaN or Infinity;
        // toInt turns NaN into 0 and Infinity into Int.MAX_VALUE before the clamp.
        val progress = when (downloadEntity.status) {
            2, 3 -> 100
            5, 14 -> 0
            else -> {
                (downloadEntity.offset * 100f / downloadEntity.total).toInt().clamp(0, 100)
            }
        }

        binding.pbDownload.progress = progress
        binding.tvDownloadProgress.text = "$progress%"
    }

    companion object

}
