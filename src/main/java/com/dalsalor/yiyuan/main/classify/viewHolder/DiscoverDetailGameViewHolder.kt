/*
 * Binds one game row of a discover topic card in a RecyclerView. bind fills the data-binding
 * fields and picks a play-info line by card type. It then builds one TrackData and hands it to the
 * row click, the download button and a deferred exposure report. bindDownload reuses the stored
 * download entry for the game, or makes one from the bean, and chooses which of the download
 * button, the entry view or the label is visible. updateButtonState runs last to put the reserve
 * text on the button, and isReserved gates the tag, the entry view and the button's reserve state
 * throughout.
 */
package com.dalsalor.yiyuan.main.classify.viewHolder

import com.dalsalor.yiyuan.callback.ReserveListener
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverGameBean
import com.dalsalor.yiyuan.bean.classifyGame.DiscoverTypeBean
import com.dalsalor.yiyuan.databinding.LayoutDiscoverGameItemBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.DownloadManager2
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R
import java.util.Locale

/**
 * Holds no state besides the binding, so all per-row data comes in through bind.
 */
class DiscoverDetailGameViewHolder(val binding: LayoutDiscoverGameItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        activity: Activity,
        pos: Int,
        discoverGameBean: DiscoverGameBean,
        discoverTypeBean: DiscoverTypeBean,
        listener: ReserveListener
    ) {
        binding.gameBean = discoverGameBean
        binding.isPreorderCard = (discoverTypeBean.cartType == 7)
        // The choiceness tag is hidden for reserved games, even when the bean has a tag icon.
        binding.showChoicenessTag = !isReserved(discoverGameBean) && discoverGameBean.hasChoicenessTagIcon()

        bindPlayInfo(discoverGameBean, discoverTypeBean.cartType)

        // One TrackData is built per bind and shared by the row click, the download button
        // callback and the exposure report, so all three carry the same index and tab.
        val downloadData = buildTrackData(pos, discoverTypeBean)

        bindDownload(activity, pos, discoverGameBean, listener, downloadData)

        binding.root.setOnClickListener {
            GameInfoActivity.start(activity, discoverGameBean.gameId, downloadData)
        }

        // post defers the report to the UI thread's queue, so it runs after bind has returned and
        // the bound values are on the view.
        binding.root.post {
            TrackReporter.report(
                binding.root,
                downloadData,
                null,
                discoverGameBean.gameId.toString(),
                discoverGameBean.gameName,
                discoverGameBean.gameOs.toString()
            )
        }
    }

    /**
     * cartId fills both the tab id and the id, and pos becomes the index within the list.
     */
    fun buildTrackData(pos: Int, discoverTypeBean: DiscoverTypeBean): TrackData {
        return TrackData.create()
            .withDefaults()
            .withIndex(pos)
            .withType("发现")
            .withTabId(discoverTypeBean.cartId)
            .withTabName(getCartTypeTitle(discoverTypeBean))
            .withId(discoverTypeBean.cartId)
    }

    /**
     * i is the card type. Types 2 and 9 show the service time, type 7 the formatted reserve count
     * in app colour, and all others the formatted player total in orange. The text view is hidden
     * when the chosen string is empty.
     */
    fun bindPlayInfo(bean: DiscoverGameBean, i: Int) {
        // The gap is set before the when because the early returns below skip the tail, and
        // shouldShowScore makes the same split by type.
        binding.viewGap2.visibility = if (shouldShowScore(i, bean)) View.VISIBLE else View.GONE
        val playNum: String = when (i) {
            2, 9 -> {
                binding.tvPlayNum.setTextColor(ResExpFun.getColor(R.color.appColor))
                binding.tvPlayNum.text = bean.serviceTime
                binding.tvPlayNum.visibility =
                    if (StringUtils2.isNotEmpty(bean.serviceTime)) View.VISIBLE else View.GONE
                // Returns from bindPlayInfo, not from the when, so the shared text assignment
                // below is skipped for these types.
                return
            }
            7 -> {
                binding.tvPlayNum.setTextColor(ResExpFun.getColor(R.color.appColor))
                val reserveNum = formatReserveNum(bean)
                // Example: reserveNum "0" formats to an empty string, so the text is hidden and
                // nothing else runs.
                if (!StringUtils2.isNotEmpty(reserveNum)) {
                    binding.tvPlayNum.visibility = View.GONE
                    return
                }
                reserveNum
            }
            else -> {
                binding.tvPlayNum.setTextColor(ResExpFun.getColor(R.color.orangeColorRed))
                formatPlayerTotal(bean)
            }
        }
        binding.tvPlayNum.text = playNum
        binding.tvPlayNum.visibility = if (StringUtils2.isNotEmpty(playNum)) View.VISIBLE else View.GONE
    }

    fun bindDownload(
        activity: Activity,
        pos: Int,
        bean: DiscoverGameBean,
        listener: ReserveListener,
        trackData: TrackData
    ) {
        // An entry already known to the download manager wins, and only when none exists is a
        // fresh entity made from the bean.
        var downloadEntity = DownloadManager.getInstance(activity).findByGameId(bean.gameId)
        if (downloadEntity == null) {
            // Used only when bean.status is neither 0 nor 2: an installed package gives 3,
            // otherwise 0.
            val installedStatus = if (StringUtils2.isNotEmpty(bean.packageName) && DownloadManager.isApkInstalled(
                    activity,
                    bean.packageName
                )
            ) {
                3
            } else {
                0
            }
            downloadEntity = DownloadEntity().apply {
                gameId = bean.gameId
                url = bean.downloadUrl
                icon = bean.gameIcon
                status = when (bean.status) {
                    0 -> 16
                    2 -> 12
                    else -> installedStatus
                }
                gameName = bean.gameName
                gameNamePrefix = bean.gameNamePrefix
                gameNameSuffix = bean.gameNameSuffix
                packageName = bean.packageName
                md5 = bean.md5code
            }
        }

        // reservable games show the button in its reserve state
        if (isReserved(bean)) {
            // This replaces whatever status the found or fresh entity had. Since a reserved game
            // has status 2, a fresh entity first gets 12 and then 9 here.
            downloadEntity.status = 9
        }

        // The callback uses only the entity passed as it, and the other two arguments are ignored.
        binding.btDownload.bindEntity(downloadEntity, trackData, 0) { it, _, _ ->
            if (it.status == 0 && DownloadManager2.getInstance(activity)
                    .isRunningFull
            ) {
                // When the status is 0 and the downloader reports itself full, the button text is
                // switched to the waiting label.
                binding.btDownload.setCurrentText("等待中")
            }
            if (it.status == 9) {
                GGSMD.reportReserveButtonClickWithUserStatus(
                    bean.gameId,
                    bean.gameName,
                    "",
                    "7",
                    "19",
                    "",
                    "",
                    trackData
                )
                // The reserve click is reported first, then passed to the listener with the game's
                // current reserve flag and this row's position.
                listener.onReserve(bean.gameId, bean.reserve, pos)
            }
        }

        binding.tvEntryGame.updateState(
            bean.status,
            bean.reserve,
            bean.reserveStatus,
            trackData,
            "专题页"
        )
        // Only miniGame is turned into the 1 or 0 flag here, and h5Game is not passed.
        binding.tvEntryGame.bindOpenClick(
            activity,
            H5GameInfo(bean.gameId, bean.gameName ?: "", bean.gameIcon ?: ""),
            if (bean.miniGame == 1) 1 else 0,
            bean.h5url,
            bean.miniGameAppid,
            bean.gameScreens
        )
        // Native games get the download button, and H5 or mini games get the entry view when
        // isReserved.
        binding.btDownload.visibility =
            if (bean.h5Game != 1 && bean.miniGame != 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.tvEntryGame.visibility =
            if ((bean.h5Game == 1 || bean.miniGame == 1) && isReserved(bean)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // the label only shows when neither button is visible
        binding.qgLabel.visibility =
            if (binding.btDownload.visibility == View.VISIBLE || binding.tvEntryGame.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Runs last so the reserve text and state it sets replace what bindEntity showed. For
        // games that are not reserved it changes nothing.
        updateButtonState(bean)
    }

    /**
     * Gives the tab name used for tracking, and unknown types, including 9, give an empty name.
     */
    fun getCartTypeTitle(typeBean: DiscoverTypeBean) =
        when (typeBean.cartType) {
            0 -> "648礼包-专题卡片"
            1 -> "自定义多游专题卡片"
            2 -> "开服开测 - 专题"
            4 -> "新游榜 - 专题"
            5 -> "分类页引导卡片"
            8 -> "专题页卡片"
            3 -> "猜你喜欢 - 专题"
            6 -> "648 代金券 -专题卡片"
            7 -> "预约卡片"
            else -> ""
        }

    /**
     * Mirrors the branch choice in bindPlayInfo: the gap shows only when the play-info text is
     * non-empty and either the score is visible or a tag exists.
     */
    fun shouldShowScore(
        cardType: Int,
        resultBean: DiscoverGameBean
    ): Boolean {

        return when (cardType) {
            7 -> {
                StringUtils2.isNotEmpty(formatReserveNum(resultBean))
                        && (resultBean.gameScoreVisibility() || StringUtils2.isNotEmpty(resultBean.gameTag))
            }
            2, 9 -> {
                StringUtils2.isNotEmpty(resultBean.serviceTime)
                        && (resultBean.gameScoreVisibility() || StringUtils2.isNotEmpty(resultBean.gameTag))
            }
            else -> {
                StringUtils2.isNotEmpty(formatPlayerTotal(resultBean))
                        && (resultBean.gameScoreVisibility() || StringUtils2.isNotEmpty(resultBean.gameTag))
            }
        }

    }

    /**
     * Both fields must match, so a status of 2 with any other reserveStatus is not reserved.
     */
    fun isReserved(result: DiscoverGameBean): Boolean {
        return result.status == 2 && result.reserveStatus == 1
    }

    /**
     * Counts below 1 give an empty string, which hides the line. Example: "500" gives 500人在玩.
     */
    fun formatPlayerTotal(discoverGameBean: DiscoverGameBean): String {
        try {
            val playerNum = discoverGameBean.playerTotal.toInt()
            return when {
                playerNum < 1 -> ""
                playerNum < 10000 -> String.format(Locale.CHINA, "%s人在玩", playerNum)
                else -> {
                    // Locale.ENGLISH keeps the decimal point a dot whatever the device locale.
                    // Example: 123456 gives 12.3456, formatted as 12.3, so the text becomes
                    // 12.3w人在玩.
                    val tenThousands = String.format(Locale.ENGLISH, "%.1f", playerNum / 10000.0)
                    String.format(Locale.CHINA, "%sw人在玩", tenThousands)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when toInt throws, so a non-numeric total such as " hot " is shown trimmed
        // as it is.
        return discoverGameBean.playerTotal.trim()
    }

    /**
     * Uses the same scaling as formatPlayerTotal, but a count that is not an integer gives an
     * empty string rather than the raw text, which hides the line in bindPlayInfo.
     */
    fun formatReserveNum(discoverGameBean: DiscoverGameBean): String {
        try {
            val playerNum = discoverGameBean.reserveNum.toInt()
            return when {
                playerNum < 1 -> ""
                playerNum < 10000 -> String.format(Locale.CHINA, "%s人已预约", playerNum)
                else -> {
                    val tenThousands = String.format(Locale.ENGLISH, "%.1f", playerNum / 10000.0)
                    String.format(Locale.CHINA, "%sw人已预约", tenThousands)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun updateButtonState(bean: DiscoverGameBean) {

        if (isReserved(bean)) {
            // A reserve of 1 gives the reserved text with state 10, and any other value gives the
            // reserve prompt with state 9, the same status bindDownload sets.
            if (bean.reserve == 1) {
                binding.btDownload.setText("已预约")
                binding.btDownload.setState(10)
            } else {
                binding.btDownload.setText("预约")
                binding.btDownload.setState(9)
            }
        }
    }

}
