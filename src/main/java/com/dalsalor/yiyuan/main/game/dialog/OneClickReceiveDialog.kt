/*
 * Shows a centered dialog with the outcome of a one-click receive request for one game, plus
 * either a download button or an H5 open button for that game. The constructor sorts the results
 * once into `results`. `onCreate` then sizes the window and calls `setupView`. `setupView` styles
 * the result rows, picks which button is shown, wires both buttons, binds up to two gift items and
 * reports view and close events through `GGSMD`. Because successes are sorted first, the title
 * reads as success whenever at least one result succeeded.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.details.GameInfoResult
import com.dalsalor.yiyuan.bean.game.OneClick648Bean
import com.dalsalor.yiyuan.databinding.DialogOneClick648ResultBinding
import com.dalsalor.yiyuan.dialog.BaseDialog
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.helper.GameListPostHelper
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DensityUtils as SizeUtils
import com.dalsalor.yiyuan.utils.extension.loadImage
import com.lqsy.liuqi00.R
import app.download.tracking.TrackManager
import app.utils.ClipboardUtils
import app.utils.ToastUtil2

class OneClickReceiveDialog(
    context: Context,
    data: BaseDataListModel<OneClick648Bean>?,
    private val gameInfo: GameInfoResult.DataBean?
) : BaseDialog<DialogOneClick648ResultBinding>(context) {

    /**
     * Built at construction, before any view exists. A null model or null `dataList` gives an
     * empty list, which the binding methods treat as nothing to show.
     */
    private val results = sortResults(data)
    /**
     * Assigned only in `startDownload` and then handed to the download button, so it stays null if
     * building the entity throws first.
     */
    private var trackData: TrackData? = null

    override fun createBinding(): DialogOneClick648ResultBinding {
        return DialogOneClick648ResultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateWindowLayout()
        setupView()
    }

    // Successful results first, failed ones after
    private fun sortResults(data: BaseDataListModel<OneClick648Bean>?): List<OneClick648Bean> {
        val list = data?.dataList.orEmpty()
        // `partition` keeps the original order inside each group. For example, [failed A, success
        // B, failed C] becomes [B, A, C].
        return list.partition { it.isSuccess }.let { it.first + it.second }
    }

    private fun buildDownloadEntity(): DownloadEntity {
        val installed = DownloadManager.isApkInstalled(context, gameInfo?.packageName.orEmpty())
        // Status 3 is chosen only when the manager has no record for the game and its package is
        // installed. Every other case gets 0.
        val status = DownloadManager.getInstance(context).let { manager ->
            if (manager.findByGameId(gameInfo?.gameId ?: 0) == null && installed) {
                3
            } else {
                0
            }
        }
        return DownloadEntity().apply {
            gameId = gameInfo?.gameId ?: 0
            url = gameInfo?.downloadUrl.orEmpty()
            icon = gameInfo?.gameIcon.orEmpty()
            this.status = status
            gameName = gameInfo?.gameName.orEmpty()
            gameNamePrefix = gameInfo?.gameNamePrefix.orEmpty()
            gameNameSuffix = gameInfo?.gameNameSuffix.orEmpty()
            packageName = gameInfo?.packageName.orEmpty()
            md5 = gameInfo?.md5code.orEmpty()
        }
    }

    private fun buildTrackData(): TrackData {
        return TrackData.create().build()
            .withName(gameInfo?.gameName)
            .withId(gameInfo?.gameId.toString())
    }

    private fun updateWindowLayout() {
        window?.apply {
            attributes = attributes?.apply {
                // `SizeUtils` is the same `DensityUtils` under an alias. If 80dp maps to 240px on
                // a 1080px-wide screen, the dialog is 840px wide, leaving equal margins because it
                // is centered.
                width = DensityUtils.getScreenWidth(this@OneClickReceiveDialog.context) - SizeUtils.dpToPx(80)
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
            }
        }
    }

    private fun setupView() {
        updateResultViews()
        updateButtonVisibility()
        // Runs even for H5 games, whose download button `updateButtonVisibility` has just hidden.
        startDownload()
        setupH5GameButton()
        bindGiftItems()
        binding.closeButton.setOnClickListener {
            dismiss()
            GGSMD.reportDouble648ReceiveSuccessCloseClick(gameInfo?.gameId ?: 0, gameInfo?.gameName)
        }
        GGSMD.reportDouble648ReceiveSuccessView(gameInfo?.gameId ?: 0, gameInfo?.gameName)
    }

    private fun startDownload() {
        // Any exception from building the entity, tracking or `setupDownload` is printed and
        // swallowed. The dialog still opens, but the download button may be left unconfigured.
        try {
            val entity = buildDownloadEntity()
            trackData = buildTrackData()
            trackData?.let {
                TrackManager.getInstance().track(it, gameInfo)
            }
            // The callback replaces the button text with the waiting label only when the local
            // entity has status 0 and `DownloadManager2` reports it is running full. It then
            // reports the same click event that the H5 button uses.
            binding.btnDownload.setupDownload(
                entity,
                trackData,
                0
            ) { localEntity, _, _ ->
                if (localEntity.status == 0 &&
                    DownloadManager2.getInstance(binding.btnDownload.context).isRunningFull()
                ) {
                    binding.btnDownload.setCurrentText("等待中")
                }
                GGSMD.reportDouble648ReceiveSuccessDownloadClick(gameInfo?.gameId?:0,gameInfo?.gameName)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun setupH5GameButton() {
        // LightGameView has its own public gameInfo field, which would win inside apply below.
        val gameInfo = this.gameInfo
        binding.btnH5Game.apply {
            // This button gets a fresh empty `TrackData` and a fixed page label, not the
            // `trackData` field built for downloads.
            setReserveTitle(gameInfo?.reserveTitle)
            updateState(
                gameInfo?.status ?: 0,
                gameInfo?.reserve ?: 0,
                gameInfo?.reserveStatus ?: 0,
                TrackData.create("",""),
                "游戏详情页"
            )
            bindOpenClick(
                ownerActivity,
                H5GameInfo(
                    gameInfo?.gameId ?: 0,
                    gameInfo?.gameName.orEmpty(),
                    gameInfo?.gameIcon.orEmpty()
                ),
                if (gameInfo?.miniGame == 1) 1 else 0,
                gameInfo?.h5url,
                gameInfo?.miniGameAppid,
                gameInfo?.gameScreens ?: 0
            )
            setClickOpenGameListen {
                // As in `buildTrackData`, a null `gameInfo` sends the string "null" as the id.
                GameListPostHelper.reportGameButtonClick(gameInfo?.gameId.toString())
                GGSMD.reportDouble648ReceiveSuccessDownloadClick(gameInfo?.gameId?:0,gameInfo?.gameName)
            }
        }
    }

    private fun bindGiftItems() {
        // With an empty or null data list there is nothing to bind, and the items keep their
        // layout defaults.
        val firstResult = results.firstOrNull() ?: return
        bindItem(
            bean = firstResult,
            iconView = binding.iv648First,
            titleView = binding.tv648FirstTitle,
            contentView = binding.tv648FirstSubtitle,
            copyView = binding.tvCopyFirst
        )
        // With three or more results, only the first and last sorted entries are bound and the
        // middle ones are not shown. Because failures sort last, the second slot shows a failure
        // whenever any result failed.
        if (results.size >= 2) {
            val secondResult = results.last()
            bindItem(
                bean = secondResult,
                iconView = binding.iv648Last,
                titleView = binding.tv648LastTitle,
                contentView = binding.tv648LastSubtitle,
                copyView = binding.tvCopyLast
            )
        }
    }

    private fun bindItem(
        bean: OneClick648Bean,
        iconView: ImageView,
        titleView: TextView,
        contentView: TextView,
        copyView: TextView
    ) {
        iconView.loadImage(bean.icon)
        titleView.text = bean.title
        // A failed result shows its `errorMessage` in the subtitle instead of its content.
        contentView.text = if (bean.isSuccess) bean.content else bean.errorMessage
        // The click listener is attached even when the copy view is hidden for a blank gift code.
        copyView.visibility = if (bean.giftCode.isBlank()) View.GONE else View.VISIBLE
        // Copies the gift code of this specific bean, so each row copies its own code.
        copyView.setOnClickListener {
            ClipboardUtils.copyToClipboard(context, bean.giftCode)
            ToastUtil2.showToast(context, context.getString(R.string.one_click_648_copy_success))
        }
    }

    private fun updateResultViews() {
        // Nothing is styled when results is empty, as in bindGiftItems. With a single result,
        // last() returns the same item, but it is only styled inside the size check.
        val firstResult = results.firstOrNull() ?: return
        val secondResult = results.last()
        binding.apply {
            applyResultStyle(
                bean = firstResult,
                layoutView = ll648First,
                giftCodeView = tv648FirstSubtitle,
                successBgResId = R.drawable.bg_one_click_receive_dialog_success_bg,
                failedBgResId = R.drawable.bg_one_click_receive_dialog_failed_bg,
                successTextColorResId = R.color.c_one_click_receive_dialog_success_text_color,
                failedTextColorResId = R.color.c_one_click_receive_dialog_failed_text_color
            )
            if (results.size >= 2) {
                // This is the only place `ll648Last` is made visible, so with a single result it
                // keeps whatever visibility the layout gives it.
                ll648Last.visibility = View.VISIBLE
                applyResultStyle(
                    bean = secondResult,
                    layoutView = ll648Last,
                    giftCodeView = tv648LastSubtitle,
                    successBgResId = R.drawable.bg_one_click_receive_dialog_success_bg,
                    failedBgResId = R.drawable.bg_one_click_receive_dialog_failed_bg,
                    successTextColorResId = R.color.c_one_click_receive_dialog_success_text_color,
                    failedTextColorResId = R.color.c_one_click_receive_dialog_failed_text_color
                )
            }
            // Only the first sorted result decides the title. For example, [success, failed] gives
            // the success title, and only an all-failed list gives the failed title.
            titleText.text = if (firstResult.isSuccess) {
                context.getString(R.string.one_click_648_receive_success)
            } else {
                context.getString(R.string.one_click_648_receive_failed)
            }
        }
    }

    private fun applyResultStyle(
        bean: OneClick648Bean,
        layoutView: View,
        giftCodeView: TextView,
        successBgResId: Int,
        failedBgResId: Int,
        successTextColorResId: Int,
        failedTextColorResId: Int
    ) {
        // The background and the subtitle color are switched together from the same flag, so a
        // row's two colors always agree.
        val isSuccess = bean.isSuccess
        layoutView.setBackgroundResource(
            if (isSuccess) successBgResId else failedBgResId
        )
        giftCodeView.setTextColor(
            ContextCompat.getColor(
                context,
                if (isSuccess) successTextColorResId else failedTextColorResId
            )
        )
    }

    private fun updateButtonVisibility() {
        // A null `gameInfo` or a null flag counts as not H5, so the download button is shown.
        val isH5 = gameInfo?.isH5Game == true
        binding.btnH5Game.visibility = if (isH5) View.VISIBLE else View.GONE
        binding.btnDownload.visibility = if (isH5) View.GONE else View.VISIBLE
    }
}
