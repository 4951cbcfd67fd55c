/*
 * Shows one promoted game in a dialog pinned to the bottom of the screen that back and outside
 * taps cannot close. onCreate sets the content and window layout, registers with EventBus, then
 * binds the game and the click handler. bindGame shows either a direct-play view or a download
 * button, depending on isH5Game. The download path reuses a stored download entity or creates one,
 * then reacts to status changes: it reports pause and resume clicks, relabels the button and
 * toggles firstTip. dismiss records a preference flag and unregisters from EventBus.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import app.utils.AppConfig2
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.DownloadStyle
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.SpreadGameManager
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.SpUtils2 as SpUtils
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtils
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper
import com.lqsy.liuqi00.R
import org.simple.eventbus.EventBus

class LaunchGameDialog(context: Activity, giftBean: SingleSpreadGameBean) :
    Dialog(context, R.style.LaunchGameDialogTheme) {

    /**
     * Codes handled in setupClickListener: 3 closes the dialog, 1 opens the game's activity page,
     * 4 opens the spread; any other code does nothing.
     */
    interface ActionListener {
        fun click(action: Int)
    }

    var gameId = 0
    val activity = context
    val gameBean = giftBean
    private val binding = DialogLaunchGameBinding.inflate(layoutInflater)
    /**
     * Starts at -1 and becomes 7 when status 7 arrives. It returns to 1 only when status 1 follows
     * a 7, so the start report fires after a pause and not on the first start.
     */
    private var downloadStatus = -1

    /**
     * A new TrackData is built on every call, so each report carries the stack as it is at that
     * moment.
     */
    private fun buildTrackData(): TrackData {
        return TrackData.create().build().also {
            it.stack = TrackStackHelper.currentStack()
        }
    }

    private fun bindGame() {
        binding.spreadGame = gameBean
        SpreadGameManager.showFloatWindow(activity, binding.ivTip, gameBean)
        updateButtons()

        // 埋点上报
        binding.root.post {
            val track = buildTrackData()
            TrackReporter.report(
                binding.root,
                track,
                null,
                gameBean.gameId,
                gameBean.gameName,
                gameBean.gameOs
            )
        }
    }

    /**
     * Exactly one of download and directPlayGame is left visible.
     */
    private fun updateButtons() {
        val spreadBean = binding.spreadGame
        if (spreadBean != null) {
            val isGP = spreadBean.isH5Game
            binding.download.visibility = if (isGP) View.GONE else View.VISIBLE
            binding.directPlayGame.visibility = if (isGP) View.VISIBLE else View.GONE
            if (isGP) {
                showFloatWindow(spreadBean)
            } else {
                bindDownloadButton(spreadBean)
            }
        }
        // updateSpread runs for any non-null bean, whichever button branch was taken.
        val spread = binding.spreadGame
        if (spread != null) {
            SpreadGameManager.updateSpread(spread, 0, 0)
        }
    }

    private fun showFloatWindow(bean: SingleSpreadGameBean) {
        val track = buildTrackData()
        binding.directPlayGame.showFloatWindow(activity, bean, track, "单游戏浮窗")
    }

    private fun bindDownloadButton(bean: SingleSpreadGameBean) {
        binding.download.setOnCustomStyle(DownloadStyle(activity))

        // If the package name is empty or the app is not installed, the download is set up.
        // Otherwise the button goes to state 8 with the start-game text.
        if (TextUtils.isEmpty(bean.packageName)) {
            initDownload()
        } else {
            if (PackageUtils.isAppInstalled(activity, bean.packageName)) {
                binding.download.setState(8)
                binding.download.setCurrentText(activity.getString(R.string.start_game))
            } else {
                initDownload()
            }
        }
    }

    private fun setupClickListener() {
        binding.clickListener = object : ActionListener {
            override fun click(action: Int) {
                when (action) {
                    // closeSpread runs before dismiss, which then writes the preference flag and
                    // unregisters.
                    3 -> {
                        SpreadGameManager.closeSpread(gameBean)
                        dismiss()
                    }

                    1 -> {
                        // Does nothing if no game is bound.
                        binding.spreadGame?.let { game ->
                            val track = buildTrackData()
                            WebActivity.jump(activity, game.activityUrl, track)
                            GGSMD.reportLoad648Click()
                        }
                    }

                    4 -> {
                        SpreadGameManager.openSpread(activity, gameBean)
                    }
                }
            }
        }
    }

    private fun initDownload() {
        // If downloadUrl is empty, the method returns before any listener or binding is set, so
        // the button stays unconfigured.
        if (gameBean == null) return
        if (StringUtils.isEmpty(gameBean.downloadUrl)) return

        // A stored entity for this gameId is reused. If none exists, one is built from the bean,
        // and isNewCreated later forces state 0.
        val storedEntity = DownloadManager.getInstance(activity).findByGameId(gameBean.gameId)
        val isNewCreated = (storedEntity == null)
        val gameEntity = storedEntity ?: GrowingHelper.createDownloadEntity(gameBean)

        setButtonEnabled(gameEntity.status)

        binding.download.setOnStatusChanged { entity ->
            val status = entity.status

            // On status 0 the button is attached to SpreadGameManager. If the manager is not busy,
            // the button clicks itself after 500 ms.
            if (status == 0) {
                binding.download.let { button ->
                    SpreadGameManager.attachButton(button)
                    if (!SpreadGameManager.isBusy()) {
                        binding.root.postDelayed({
                            binding.download.performClick()
                        }, 500)
                    }
                }
            } else if (status == 7) {
                downloadStatus = 7
                GGSMD.reportPauseDownloadClick(
                    gameEntity.gameId,
                    gameEntity.gameName,
                    gameEntity.packageType,
                    0
                )
            } else if (status == 1 && downloadStatus == 7) {
                downloadStatus = 1
                GGSMD.reportStartDownloadClick(
                    gameEntity.gameId,
                    gameEntity.gameName,
                    gameEntity.packageType,
                    0
                )
            } else if (status == 2 || status == 8 || status == 3) {
                // Statuses 2, 8 and 3 all show the start-game text.
                binding.download.setStateWithText(status, "开始游戏")
            }

            // This runs for every status, so firstTip is true only while the status is 0.
            setButtonEnabled(status)
        }

        val track = buildTrackData()
        // The callback forwards each message, together with the bean, to reportDownloadEvent.
        binding.download.bindDownload(gameEntity, track, 0) { _, _, message ->
            SpreadGameManager.reportDownloadEvent(message, gameBean)
        }

        if (isNewCreated) {
            binding.download.setState(0)
            binding.download.let {
                SpreadGameManager.attachButton(it)
            }
        }
    }

    private fun setButtonEnabled(status: Int) {
        binding.firstTip = (status == 0)
    }


    override fun dismiss() {
        // The flag under singleGameDialogOpenKey is set only after super.dismiss, and unregister
        // pairs with the register call in onCreate.
        super.dismiss()
        SpUtils.putBoolean(activity, AppConfig2.singleGameDialogOpenKey, true)
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        window?.setGravity(Gravity.BOTTOM)
        // The changed attributes are assigned back to the window so that the full width and
        // wrap-content height take effect.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }?.let { window?.attributes = it }

        // Neither back nor an outside touch closes the dialog; only action 3 does.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        // Registration happens before bindGame, so the dialog is registered while the game is
        // being bound.
        EventBus.getDefault().register(this)
        bindGame()
        setupClickListener()
    }
}
