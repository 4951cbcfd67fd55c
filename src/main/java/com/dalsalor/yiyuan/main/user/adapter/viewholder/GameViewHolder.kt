/*
 * Binds one played-game entry into its item layout: summary, play time, a nested list of role
 * rows, colour theming, and either an H5 launch text or a download button. bind() stores the model
 * in currentResult, refills the role list, then calls applyColour, showH5Layout and
 * updateDownloadButton in that order; the button code reads currentResult and the
 * installed-package map to pick its state. updateDownloadEntity reuses the DownloadEntity found by
 * game id or builds one from the model, binds it to the button, and registers companion callbacks
 * that restyle the button by status. RecyclerView reuses holders, so each bind resets expansion,
 * listeners and button state from the new model.
 */
package com.dalsalor.yiyuan.main.user.adapter.viewholder

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.game.MyGameResult
import com.dalsalor.yiyuan.bean.game.MyGameRoleResult
import com.dalsalor.yiyuan.bean.init.GamePackageName
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.user.adapter.GameRoleAdapter
import com.dalsalor.yiyuan.utils.DateUtils
import com.dalsalor.yiyuan.utils.InstalledPackageUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.yuewan.webgame.R

/**
 * The activity is kept only to pass to setSubscribeInfo on the H5 text view.
 */
class GameViewHolder(private val activity: Activity, val binding: ItemMyGameInfoBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds the model from the latest bind; updateDownloadButton and updateProgressStyle read it,
     * so it must be assigned before they run.
     */
    private var currentResult: MyGameResult? = null

    /**
     * roleAdapter holds this same list, so bind changes it in place and notifies rather than
     * giving the adapter a new list.
     */
    private val roleList : ArrayList<MyGameRoleResult> = arrayListOf()
    private val roleAdapter : GameRoleAdapter = GameRoleAdapter(roleList)

    /**
     * Each call creates new track data with index 1. It is used for the exposure report, the item
     * click, the H5 text and the download binding.
     */
    private fun trackData(): TrackData =
        TrackData.create().withIndex(1)

    init {
        initLayout()
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = roleAdapter
        // Turning off nested scrolling lets the role rows scroll with the outer list rather than
        // on their own.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    private fun initLayout() {
    }

    fun bind(model: MyGameResult) {
        this.currentResult = model
        binding.setGameResult(model)
        // The text comes from DateUtils.getHours. An empty result shows "0.0h"; otherwise "h" is
        // appended, so "1.5" becomes "1.5h".
        val formatTime = formatHours(model.gameTimes)
        if (formatTime.isNotEmpty()) {
            binding.setTimeText("${formatTime}h")
        } else {
            binding.setTimeText("0.0h")
        }
        // isExpanded belongs to this holder's adapter, so it is cleared for each newly bound model.
        roleAdapter.isExpanded = false
        // isExpanded was just reset, so this reduces to the role count. Two roles hide the expand
        // layout, and three or more show it.
        if (model.gameRoleData.size < 3 || roleAdapter.isExpanded) {
            binding.infoLayout.visibility = View.GONE
        } else {
            binding.infoLayout.visibility = View.VISIBLE
        }
        // The list is replaced and the adapter notified before the game name is set on it.
        roleList.clear()
        roleList.addAll(model.gameRoleData)
        roleAdapter.notifyDataSetChanged()
        roleAdapter.setGameName(model.gameName)
        // With no roles the list is hidden and the separator shown. With any roles the list is
        // shown and the separator hidden by the check below.
        if (roleList.size == 0) {
            binding.recyclerView.visibility = View.GONE
            binding.separator.visibility = View.VISIBLE
        } else {
            if (binding.recyclerView.visibility != View.VISIBLE) {
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
        if (roleList.size > 0) {
            binding.separator.visibility = View.GONE
        }

        // Colour is applied first, then the H5/download visibility, then the download button
        // state, which may use the picture colour.
        applyColour(model)
        showH5Layout(model)
        updateDownloadButton()

        // Posting defers the exposure report until after bind returns and the root view's queued
        // work has run.
        binding.root.post {
            TrackReporter.report(
                binding.root,
                trackData(),
                null,
                model.gameId,
                model.gameName,
                model.gameOs
            )
        }

        // The listener is replaced on every bind and captures this model, so a reused holder opens
        // the right game and logs the click with position argument 1.
        binding.root.setOnClickListener {
            val context = binding.root.context
            GameInfoActivity.start(context, model.gameId,trackData())
            GGSMD.trackMyGameListClick(model.gameName, model.gameId, 1)
        }

        // Expanding sets the adapter flag, redraws all rows and hides the expand layout. The next
        // bind clears the flag again.
        binding.infoLayout.setOnClickListener {
            roleAdapter.isExpanded = true
            roleAdapter.notifyDataSetChanged()
            binding.infoLayout.visibility = View.GONE
        }

        binding.topBinding.h5GameText.bindState(1, 2, 1, trackData(), "玩过的")

        // Any miniGame value other than 1 is passed as 0.
        val miniGameFlag = if (model.miniGame == 1) 1 else 0
        binding.topBinding.h5GameText.setSubscribeInfo(activity, H5GameInfo(model.gameId, model.gameName, model.gameIcon), miniGameFlag, model.h5url, model.miniGameAppid, model.gameScreens)

    }

    companion object {
        /**
         * Style callback used before a download entity is bound. Statuses 3 and 8 show "打开", the
         * same label updateDownloadEntity uses for them, and then the progress style is applied
         * from the picture colour.
         */
        private fun applyStatusStyle(
            holder: GameViewHolder,
            status: Int,
            progress: Int,
            progressTextColor: ProgressBar?,
            downloadText: TextView?,
            flagView: CharSequence?
        ) {
            if (status == 3 || status == 8) {
                downloadText?.text = "打开"
            }
            holder.updateProgressStyle(status)
        }

        /**
         * Replaces applyStatusStyle once an entity is bound. Statuses other than 3 and 8 get the
         * default style, and status 0 also gets the colour progress style. For 3 and 8 the text
         * takes the picture colour, with "#" added when missing ("ff6565" becomes "#ff6565"), or
         * appColor when there is none, and the progress drawable is set.
         */
        private fun applyDownloadStyle(
            result: MyGameResult,
            holder: GameViewHolder,
            status: Int,
            progress: Int,
            progressTextColor: ProgressBar?,
            downloadText: TextView?,
            flagView: CharSequence?
        ) {
            if (status != 3 && status != 8) {
                holder.binding.topBinding.downloadButton.setDefaultStyle(status)
                if (status == 0) {
                    holder.updateProgressStyle(status)
                }
            } else {
                val videoColour = result.videoColourPicture
                if (videoColour != null && !StringUtils2.isEmpty(videoColour.colour)) {
                    downloadText?.setTextColor(Color.parseColor(if (videoColour.colour.contains("#")) videoColour.colour else "#" + videoColour.colour))
                } else {
                    downloadText?.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.appColor))
                }
                progressTextColor?.progressDrawable =
                    ContextCompat.getDrawable(holder.binding.root.context, R.drawable.drawable_my_game_download_progress)
            }
        }

        private fun onDownloadCallback(entity: DownloadEntity, errorCode: Int, errorMsg: String) {
            // 下载回调
        }

        /**
         * Status 0 resets the text to "下载". For 3 or 8, when the installed map has an entry for
         * the game that is not marked installed, that game's install state is refreshed.
         */
        private fun onEntityStatusChanged(holder: GameViewHolder, entity: DownloadEntity) {
            if (entity.status == 0) {
                holder.showDownloadText()
            }
            if (entity.status == 8 || entity.status == 3) {
                val installedMap = InstalledPackageUtils.getInstance().getPackageMap()
                if (installedMap != null) {
                    val hasInstalled = installedMap.get(entity.gameId)
                    if (hasInstalled != null && !hasInstalled.isInstalled) {
                        InstalledPackageUtils.getInstance().refreshInstallState(entity.gameId)
                    }
                }
            }
        }

    }

    /**
     * Exactly one of the H5 text and the download button is visible: the H5 text when h5Game is 1,
     * otherwise the button.
     */
    private fun showH5Layout(model: MyGameResult) {
        if (model.h5Game == 1) {
            binding.topBinding.h5GameText.visibility = View.VISIBLE
            binding.topBinding.downloadButton.visibility = View.GONE
        } else {
            binding.topBinding.h5GameText.visibility = View.GONE
            binding.topBinding.downloadButton.visibility = View.VISIBLE
        }
    }

    /**
     * Despite its name, the argument is the theme colour from applyColour. The content background
     * fades top to bottom from that colour at alpha 0.08 (0.08 × 255 = 20) to transparent white.
     */
    private fun updateButtonColor(status: Int) {
        val blendedColor = alphaColor(0.08f, status)
        val colorList = intArrayOf(blendedColor, Color.parseColor("#00FFFFFF"))
        binding.contentLayout.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorList)
    }

    // Replaces the alpha channel of baseColor with alpha, clamped to 0..255.
    private fun alphaColor(alpha: Float, baseColor: Int): Int {
        val a = minOf(255, maxOf(0, (alpha * 255).toInt()))
        // Because the low 24 bits are masked first, adding the shifted alpha equals OR-ing it. For
        // alpha 0.7 the value is 178, so 0xFFFF6565 becomes 0xB2FF6565.
        return (baseColor and 0x00FFFFFF) + (a shl 24)
    }

    private fun formatHours(time: Long): String {
        return DateUtils.getHours(time)
    }

    /**
     * Chooses the first button state from the installed map. An installed entry gives "打开" with
     * state 3; a missing model, a missing entry or an uninstalled entry gives "下载" with state 12.
     * updateDownloadEntity may then override it.
     */
    private fun updateDownloadButton() {
        var installedTemplate2: GamePackageName? = null
        currentResult?.let { result ->
            val installedMap = InstalledPackageUtils.getInstance().getPackageMap()
            installedTemplate2 = installedMap[result.gameId]
            installedTemplate2?.let { installed ->
                if (installed.isInstalled) {
                    binding.topBinding.downloadButton.setCurrentText("打开")
                    binding.topBinding.downloadButton.setState(3)
                } else {
                    binding.topBinding.downloadButton.setCurrentText("下载")
                    binding.topBinding.downloadButton.setState(12)
                }
            } ?: run {
                binding.topBinding.downloadButton.setCurrentText("下载")
                binding.topBinding.downloadButton.setState(12)
            }
        } ?: run {
            binding.topBinding.downloadButton.setCurrentText("下载")
            binding.topBinding.downloadButton.setState(12)
        }
        // This style callback stays only when updateDownloadEntity returns early. Otherwise it is
        // replaced by applyDownloadStyle.
        binding.topBinding.downloadButton.setOnCustomStyle { status, progress, progressTextColor, downloadText, flagView ->
            applyStatusStyle(this, status, progress, progressTextColor, downloadText, flagView)
        }
        updateDownloadEntity(currentResult, installedTemplate2)
    }

    private fun updateDownloadEntity(result: MyGameResult?, installedTemplate: GamePackageName?) {
        // Without a model or download URL, the button keeps the state set by updateDownloadButton.
        if (result == null || StringUtils2.isEmpty(result.downloadUrl)) return

        val download = DownloadManager.getInstance(binding.root.context).findByGameId(result.gameId)
        var isNew = false
        // An existing entity for the game id is reused. Otherwise a new one is filled from the
        // model, with status 3 if the installed entry says installed and 0 otherwise, and marked
        // new.
        val entity = download ?: DownloadEntity().also {
            it.gameId = result.gameId
            it.url = result.downloadUrl
            it.icon = result.gameIcon
            it.gameName = result.gameName
            it.packageType = result.packageType
            it.gameNamePrefix = result.gameNamePrefix
            it.gameNameSuffix = result.gameNameSuffix
            isNew = true
            installedTemplate?.takeIf { installed -> installed.isInstalled }?.let { _ ->
                it.status = 3
            } ?: run {
                it.status = 0
            }
        }

        // The package name and md5 are copied onto both found and new entities; the package name
        // only when an installed entry exists.
        installedTemplate?.run { entity.packageName = packageName }
        entity.md5 = result.md5code

        val holder = this@GameViewHolder
        binding.topBinding.downloadButton.setOnStatusChangeListener { changedEntity -> onEntityStatusChanged(holder, changedEntity) }
        binding.topBinding.downloadButton.bindEntity(entity, trackData(), 0) { changedEntity, errCode, errMsg -> onDownloadCallback(changedEntity, errCode, errMsg) }

        if (isNew) {
            binding.topBinding.downloadButton.setState(0)
            showDownloadText()
        }

        binding.topBinding.downloadButton.setOnCustomStyle { status, progress, progressTextColor, downloadText, flagView ->
            applyDownloadStyle(result, holder, status, progress, progressTextColor, downloadText, flagView)
        }
        // Maps the entity status to a label: 2 install, 3/8 open, 5/14 retry, 6/13 waiting, 7
        // paused. Other statuses keep the current text, and 0 resets to "下载" only when an
        // installed entry exists and is not installed.
        when (entity.status) {
            0 -> {
                installedTemplate?.takeIf { !it.isInstalled }?.run { showDownloadText() }
            }
            2 -> binding.topBinding.downloadButton.setCurrentText("安装")
            3, 8 -> binding.topBinding.downloadButton.setCurrentText("打开")
            5, 14 -> binding.topBinding.downloadButton.setCurrentText("重试")
            6, 13 -> binding.topBinding.downloadButton.setCurrentText("等待中")
            7 -> binding.topBinding.downloadButton.setCurrentText("已暂停")
        }
    }

    private fun showDownloadText() {
        binding.topBinding.downloadButton.setCurrentText("下载")
    }

    /**
     * The colour is accepted with or without "#". When the picture or its colour is missing, the
     * method returns with no backgrounds changed.
     */
    private fun applyColour(result: MyGameResult) {
        try {
            val colour = result.videoColourPicture
            if (colour == null || TextUtils.isEmpty(colour.colour)) return

            val color = if (colour.colour.contains("#")) {
                Color.parseColor(colour.colour)
            } else {
                Color.parseColor(String.format("#%s", colour.colour))
            }
            updateGradientBg(color)
            updateButtonColor(color)
            binding.topBinding.h5GameText.setTextColor(color)
        } catch (_: Exception) {
            // If parsing fails, both backgrounds fall back to #ff6565, but the H5 text colour is
            // not set.
            val fallbackColor = Color.parseColor("#ff6565")
            updateGradientBg(fallbackColor)
            updateButtonColor(fallbackColor)
        }
    }

    private fun updateGradientBg(color: Int) {
        // The top bar fades left to right from the colour to the same colour at 70% alpha.
        val gradientColors = intArrayOf(color, alphaColor(0.7f, color))
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors)
        binding.topBinding.rootLayout.background = gradientDrawable
    }

    private fun updateProgressStyle(status: Int) {
        // Nothing is done before a model is bound. A picture with a colour gets the colour style
        // with "#" normalised; otherwise the default style for the status is used.
        currentResult?.let { result ->
            result.videoColourPicture?.let { picture ->
                if (!StringUtils2.isEmpty(picture.colour)) {
                    binding.topBinding.downloadButton.setColourStyle(R.drawable.drawable_my_game_download_progress, if (picture.colour.contains("#")) picture.colour else "#" + picture.colour)
                } else {
                    binding.topBinding.downloadButton.setDefaultStyle(status)
                }
            } ?: binding.topBinding.downloadButton.setDefaultStyle(status)
        }
    }

}
