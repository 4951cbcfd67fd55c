/*
 * Binds one game entry to a list row: the play or download button, reserve label, tags, icons,
 * score, headline text and click handlers. bind drives it in a fixed order. bindPlayButton chooses
 * between h5Text and downloadButton, and initDownloadButton resets the button. bindReserveState
 * then sets visibility by status and either styles the reserve label or hands off to
 * bindDownloadButton, before text and images are filled. The one piece of state,
 * gameStateObserver, holds the single observer this holder keeps on ClassifyEvent's
 * gameStateEvent, so a rebind replaces it rather than adding another. Room id and name from
 * NimManager feed both the track data and the click reports.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.utils.ToastUtil as AwardPresenter
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.download.DownloadStyle
import com.dalsalor.yiyuan.base.H5GameInfo
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyGameClickListener
import com.dalsalor.yiyuan.bean.classifyGame.GameInfoBean
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.binding.TextBindingAdapter
import com.dalsalor.yiyuan.databinding.ClassGameTypeItemBinding
import com.dalsalor.yiyuan.main.download.DownloadManager
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.ggsm.GrowingHelper
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.R

class GameRecommendHolder(mBinding: ClassGameTypeItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    val binding: ClassGameTypeItemBinding = mBinding

    /**
     * The observer this holder last registered; the next bindReserveState removes it before adding
     * a new one, otherwise every rebind would leave another forever-observer bound to an earlier
     * bean.
     */
    private var gameStateObserver: Observer<Any?>? = null

    /**
     * Built fresh on every call, so a click or report carries the room NimManager holds at that
     * moment, not the room at bind time.
     */
    fun buildTrackData(): TrackData {
        return TrackData.create().build().withName(NimManager.instance.roomNameValue)
            .withId(NimManager.instance.roomIdValue)
    }


    /**
     * Sets the "download" text, state 12 and a DownloadStyle; bindDownloadButton, called later
     * through bindReserveState, can overwrite all three for a real download entity.
     */
    fun initDownloadButton() {
        binding.downloadButton.setCurrentText("下载")
        binding.downloadButton.setState(12)
        binding.downloadButton.setOnCustomStyle(
            DownloadStyle(binding.root.context)
        )
    }

    fun bindTags(bean: GameInfoBean) {
        if (bean.gameTagList.size > 0) {
            binding.orderLayout.visibility = View.VISIBLE
            // Old tag views are cleared first because a recycled row still holds the previous
            // bean's tags; the list is then bound with the third argument 2.
            binding.orderLayout.removeAllViews()
            NewTagBindingAdapter.getInstance()
                .bindTagList(binding.orderLayout, bean.gameTagList, 2)
        } else {
            binding.orderLayout.visibility = View.GONE
        }
    }

    fun isReserveOpen(result: GameInfoBean?): Boolean {
        // Reserve is offered only for status 2 with reserveStatus 1, and a null bean gives false.
        return result != null && result.status == 2 && result.reserveStatus == 1
    }

    fun isReserved(result: GameInfoBean?): Boolean {
        return result != null && result.reserve == 1
    }

    fun isStatusIdle(result: GameInfoBean?): Boolean {
        // Unlike the two checks above, a null bean counts as idle here and so returns true.
        return result == null || result.status == 0
    }


    /**
     * Runs after bindPlayButton in bind, so the status check further down decides the final
     * downloadButton visibility, except that H5 and mini games keep it hidden.
     */
    fun bindReserveState(bean: GameInfoBean) {
        if (isStatusIdle(bean)) {
            // The banner is hidden only for status 0 and shown for every other status.
            binding.bannerLayout.visibility = View.GONE
        } else {
            binding.bannerLayout.visibility = View.VISIBLE
        }
        // For example, status 2, reserveStatus 1 and reserve 0 gives the "预约" label with orange
        // styling, and reserve 1 gives the greyed "已预约". Any other combination binds the download
        // button instead.
        if (isReserveOpen(bean)) {
            if (isReserved(bean)) {
                binding.ratingText.text = "已预约"
                binding.ratingText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white_40
                    )
                )
                binding.ratingText.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.reserve_divider_back
                    )
            } else {
                binding.ratingText.text = "预约"
                binding.ratingText.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.reserve_text
                    )
                )
                binding.ratingText.background =
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.rounded_orange_transparent20
                    )
            }
        } else {
            bindDownloadButton(bean)
        }
        // Only status 1 shows the download button, unless it is an H5 or mini game with nothing
        // to download. Every other status shows the reserve text instead.
        if (bean.status == 1) {
            if (bean.h5Game != 1 && bean.miniGame != 1) binding.downloadButton.visibility = View.VISIBLE
            binding.ratingText.visibility = View.GONE
        } else {
            binding.downloadButton.visibility = View.GONE
            binding.ratingText.visibility = View.VISIBLE
        }
        // A queued download (status 13) is shown as waiting
        gameStateObserver?.let { ClassifyEvent.instance.gameStateEvent.removeObserver(it) }
        // The event payload is ignored; each event looks the entity up again by gameId, so the
        // button reflects the stored download at that moment.
        val observer = Observer<Any?> {
            val downloadEntity =
                DownloadManager.getInstance(binding.root.context).findByGameId(bean.gameId)
            downloadEntity?.let {
                if (it.status == 13) {
                    binding.downloadButton.setState(it.status)
                    binding.downloadButton.setCurrentText("等待中")
                }
            }
        }
        gameStateObserver = observer
        // observeForever has no lifecycle owner, so the registration lasts until the next
        // bindReserveState removes it.
        ClassifyEvent.instance.gameStateEvent.observeForever(observer)
    }

    fun bindPlayButton(activity: Activity, bean: GameInfoBean) {
        // H5 and mini games have nothing to download, so h5Text takes the button's place and is
        // given the status, reserve flags, track data and a fixed label string.
        if (bean.h5Game == 1 || bean.miniGame == 1) {
            binding.h5Text.visibility = View.VISIBLE
            binding.downloadButton.visibility = View.GONE
            val miniGame = bean.miniGame == 1
            binding.h5Text.bindState(
                bean.status, bean.reserve,
                bean.reserveStatus, buildTrackData(), "好游戏橱窗"
            )
            // The mini-game flag is passed as 1 or 0 along with the URL, app id and screenshots
            // h5Text needs for subscribing.
            binding.h5Text.setSubscribeInfo(
                activity,
                H5GameInfo(bean.gameId, bean.gameName, bean.gameIcon),
                if (miniGame) 1 else 0, bean.h5url, bean.miniGameAppid, bean.gameScreens
            )
        } else {
            binding.h5Text.visibility = View.GONE
            binding.downloadButton.visibility = View.VISIBLE
        }
    }


    fun bind(
        mActivity: Activity,
        position: Int,
        hideDivider: Boolean,
        bean: GameInfoBean,
        listener: ClassifyGameClickListener?
    ) {
        bindPlayButton(mActivity, bean)
        // Between the two calls this resets the button's text and state but not its visibility, so
        // the visibility set by bindPlayButton survives until bindReserveState decides it.
        initDownloadButton()
        bindReserveState(bean)
        bindTags(bean)
        if (hideDivider) {
            // INVISIBLE keeps the divider's space, so rows are the same height whether the divider
            // shows or not.
            binding.divider.visibility = View.INVISIBLE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        // An empty icon loads the loading drawable directly; otherwise the same drawable is the
        // placeholder while the URL loads.
        if (StringUtils2.isEmpty(bean.gameIcon)) {
            Glide.with(mActivity)
                .load(R.drawable.ic_loading)
                .into(binding.avatarImage)
        } else {
            Glide.with(mActivity)
                .load(bean.gameIcon)
                .placeholder(R.drawable.ic_loading)
                .into(binding.avatarImage)
        }

        // Fill plus a 0.7 stroke thickens the name text without switching typeface.
        binding.nameText.paint.style = Paint.Style.FILL_AND_STROKE
        binding.nameText.paint.strokeWidth = 0.7f
        binding.nameText.text = bean.gameNamePrefix
        TextBindingAdapter.bindText(binding.countText, bean.gameNameSuffix)

        // The score is hidden when it is empty, "0" or "0.0"; "8.5" shows as "8.5分", while another
        // zero form such as "0.00" would still show.
        if (TextUtils.isEmpty(bean.gameScore) || "0" == bean.gameScore || "0.0" == bean.gameScore) {
            binding.tagText.visibility = View.GONE
        } else {
            binding.tagText.visibility = View.VISIBLE
            binding.tagText.text = bean.gameScore + "分"
        }
        // Only the first entry of tagList is displayed.
        if (bean.tagList.size > 0) {
            binding.sizeText.visibility = View.VISIBLE
            binding.sizeText.text = bean.tagList[0]
        } else {
            binding.sizeText.visibility = View.GONE
        }

        binding.subtitleText.text = bean.openServerTimeStr
        // The cast holds only while titleText sits in a LinearLayout. The start margin is 12dp
        // with no hot icon and 4dp beside it.
        val layoutParams = binding.titleText.layoutParams as LinearLayout.LayoutParams
        if (StringUtils2.isEmpty(bean.hotIcon)) {
            binding.iconImage.visibility = View.GONE
            layoutParams.marginStart = DensityUtils.dp(12, binding.root.context)
        } else {
            layoutParams.marginStart = DensityUtils.dp(4, binding.root.context)
            binding.iconImage.visibility = View.VISIBLE
            Glide.with(mActivity).load(bean.hotIcon).placeholder(R.drawable.store_icon_empty_logo)
                .into(binding.iconImage)
        }
        // Assigning the params back requests a layout, so the changed margin takes effect.
        binding.titleText.layoutParams = layoutParams
        bindHorn(bean)
        bindHornBackground(bean)
        // With a null listener no click handlers are set in this bind.
        if (listener != null) {
            binding.contentLayout.setOnClickListener {
                // The position is read when the click happens, as in the subscribe call below.
                listener.jumpGameDetails(bean.gameId, bindingAdapterPosition)
                val instance = NimManager.instance
                GGSMD.trackGameTcGameClick(
                    instance.roomIdValue,
                    instance.roomNameValue,
                    bean.gameId,
                    bean.gameName
                )
            }
            binding.leftLayout.setOnClickListener {
                listener.discuss(bean)
            }

            binding.ratingText.setOnClickListener {
                // A click from a user who is not logged in does nothing.
                if (UserUtils.isLogin(binding.root.context)) {
                    if (isReserved(bean)) {
                        AwardPresenter.showToast(binding.root.context, "你已经预约过了~")
                    } else {
                        GGSMD.reportReserveButtonClickWithUserStatus(
                            bean.gameId,
                            bean.gameName,
                            NimManager.instance.roomIdValue,
                            "1",
                            "1",
                            NimManager.instance.roomNameValue,
                            bean.gameOs,
                            buildTrackData()
                        )
                        // Subscribing is reported first and then delegated to the listener with
                        // the row's position at click time.
                        listener.subscribe(bean.gameId, bindingAdapterPosition)
                    }
                }
            }
        }


        // Posting defers the report until the view's message queue runs, after this bind and the
        // current layout pass finish.
        binding.root.post {
            TrackReporter.report(
                binding.root, buildTrackData(), null, bean.gameId,
                bean.gameName,bean.gameOs
            )
        }
    }


    fun bindDownloadButton(bean: GameInfoBean?) {
        // A null bean or an empty downloadUrl leaves the button as initDownloadButton set it.
        if (bean == null) return
        if (!StringUtils2.isEmpty(bean.downloadUrl)) {
            var downloadEntity =
                DownloadManager.getInstance(binding.root.context).findByGameId(bean.gameId)
            var isCreated = false
            // Without a stored entity a new one is built from the bean with status 0 and flag 17;
            // isCreated marks it for the forced reset below.
            if (downloadEntity == null) {
                isCreated = true
                downloadEntity = DownloadEntity()
                downloadEntity.gameId = bean.gameId
                downloadEntity.url = bean.downloadUrl
                downloadEntity.icon = bean.gameIcon
                downloadEntity.status = 0
                downloadEntity.gameName = bean.gameName
                downloadEntity.packageType = bean.packageType
                GrowingHelper.setDownloadFlag(downloadEntity, 17)
            }
            // Package name and md5 come from the bean for both new and stored entities, overriding
            // whatever the stored entity held.
            downloadEntity.packageName = bean.packageName
            downloadEntity.md5 = bean.md5code

            // Whenever the observed entity reaches status 0, the text returns to "下载".
            binding.downloadButton.observeEntity {
                if (it.status == 0) {
                    binding.downloadButton.setCurrentText("下载")
                }
            }
            val trackData = buildTrackData()
            binding.downloadButton.bindEntity(downloadEntity, trackData, 0) { _, _, _ -> }
            if (isCreated) {
                // A newly built entity is forced to state 0 and the download text, whatever
                // bindEntity showed.
                binding.downloadButton.setState(0)
                binding.downloadButton.setCurrentText("下载")
            }

            // States 3 and 8 show "open" instead of the download progress
            binding.downloadButton.setOnCustomStyle { state, _, progressBar, text1, _ ->
                    if ((state == 3 || state == 8)) {
                        text1.text = "打开"
                        text1.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.text_color_dt_origin
                            )
                        )
                        progressBar.progressDrawable = ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.rounded_orange_transparent20
                        )
                    } else {
                        // Every other state goes through updateState, and state 0 also gets the
                        // orange border and text colour.
                        binding.downloadButton.updateState(state)
                        if (state == 0) {
                            binding.downloadButton.setStyle(
                                R.drawable.rounded_orange_transparent20,
                                R.color.text_color_dt_origin
                            )
                        }
                    }
                }
            // An entity already at 3 or 8 shows "打开" at once instead of waiting for the style
            // callback.
            if (downloadEntity.status == 3 || downloadEntity.status == 8) {
                binding.downloadButton.setCurrentText("打开")
            }
        }
    }

    fun bindHorn(bean: GameInfoBean) {
        try {
            binding.titleText.text = bean.horn
            // The colour may come with or without a leading "#": "ff6565" becomes "#ff6565" before
            // parsing.
            if (bean.hornColour.contains("#")) {
                val parseColor = Color.parseColor(bean.hornColour)
                binding.titleText.setTextColor(parseColor)
            } else {
                val parseColor = Color.parseColor(String.format("#%s", bean.hornColour))
                binding.titleText.setTextColor(parseColor)
            }
        } catch (e: Exception) {
            // Any exception from the parsing above falls back to the colour #ff6565, while the
            // horn text set before the parse stays.
            val parseColor = Color.parseColor(String.format("#ff6565"))
            binding.titleText.setTextColor(parseColor)
        }
    }

    fun bindHornBackground(bean: GameInfoBean) {
        // The footer background is cleared only when both the horn text and the hot icon are
        // empty; either one alone keeps it.
        if (StringUtils2.isEmpty(bean.horn) && StringUtils2.isEmpty(bean.hotIcon)) {
            binding.footerLayout.background = null
        } else {
            binding.footerLayout.background =
                ContextCompat.getDrawable(
                    binding.root.context,
                    R.drawable.ok
                )
        }
    }
}
