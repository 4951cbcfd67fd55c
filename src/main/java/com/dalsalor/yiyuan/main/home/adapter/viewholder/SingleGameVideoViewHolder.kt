/*
 * Binds a recommended single-game card to a player view passed in by the caller, and reports its
 * clicks and playback events. bindVideo detaches the player from any earlier parent and wires its
 * sound, fullscreen and play callbacks to GGSMD reports. It then puts the player in the card's
 * frame. A tap on the card records the click, opens GameInfoActivity and then runs clickCallback.
 * Track data comes from the page class that PageTracker finds for the item view, and is null on
 * pages other than the two it handles.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.click.ClickTracker
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.details.RecommendResultBean
import com.dalsalor.yiyuan.bean.growing.GrowingData
import com.dalsalor.yiyuan.binding.NewTagBindingAdapter
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBinding
import com.dalsalor.yiyuan.main.category.fragment.ChoiceGameFragment
import com.dalsalor.yiyuan.main.download.tracker.helper.PageTracker
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackReporter
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackTagHelper
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import playeraction.VideoActionListener

class SingleGameVideoViewHolder(mBinding: ItemRecommendSingleGameVideoBinding) : RecyclerView.ViewHolder(mBinding.root) {
    private val binding = mBinding
    /**
     * Frame that holds the player. It is emptied on every bind before the player is added.
     */
    val videoContainer: FrameLayout = mBinding.thumbFrame
    /**
     * Runs last in openGameInfo, after tracking and the launch attempt. When null, nothing extra
     * happens.
     */
    var clickCallback: (() -> Unit)? = null
    @SuppressLint("SetTextI18n")
    fun bindVideo(data: RecommendResultBean, dkPlayerView: YiYuanPlayerView, listener: ClickTracker) {
        val context = itemView.context
        val singleGameVo = data.singleGameVo
        binding.setRecommend(data)
        // 标签列表复用 NewTagBindingAdapter
        NewTagBindingAdapter.getInstance().bindTags(binding.tagLayout, data.singleGameVo.activityTagList, data.singleGameVo.hasChoicenessGameIcon())
        // 移除已有parent的View
        val parent = dkPlayerView.parent
        // A view that still has a parent cannot be added to another group, so addView below would
        // fail without this step.
        if (parent != null && parent is ViewGroup) {
            parent.removeView(dkPlayerView)
        }
        // 声音、全屏按钮点击埋点
        dkPlayerView.setSoundBtnClickListener {
            // The sound state is read 300 ms after the click, so the report carries the negated
            // value of clickSoundButton() at that later moment.
            dkPlayerView.postDelayed({
                GGSMD.reportHomeVideoSoundClick(singleGameVo.gameName, singleGameVo.gameId, data.title, data.type, !dkPlayerView.clickSoundButton())
            }, 300)
        }
        dkPlayerView.setFullscreenBtnClickListener {
            dkPlayerView.postDelayed({
                GGSMD.reportVideoFullscreenClick(singleGameVo.gameName, singleGameVo.gameId, data.title, data.type, dkPlayerView.isFullscreen())
            }, 300)
        }
        // A new listener is built on each bind, so play reports use this card's game and data.
        dkPlayerView.setActionListener(VideoPlayListener(dkPlayerView, singleGameVo, data))
        //添加播放器
        videoContainer.removeAllViews()
        videoContainer.addView(dkPlayerView)
        binding.root.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            openGameInfo(listener, data, singleGameVo, context, false)
        }
        // Deferred with post. If buildTrackData returns null, no click data is handed to
        // TrackReporter.
        binding.root.post {
            val trackData = buildTrackData(itemView, data)
            trackData?.let {
                TrackReporter.reportClick(binding.root, it, null, singleGameVo.gameId, singleGameVo.gameName, singleGameVo.gameOs)
            }
        }
    }

    private fun openGameInfo(
        listener: ClickTracker,
        bean: RecommendResultBean,
        singleGameVo: RecommendResultBean.SingleGameVoBean,
        context: Context?,
        isPlayVideo: Boolean
    ) {
        listener.trackClick(bean.type, bean.keyId, bean.title, "", "", 2, singleGameVo.gameId.toString(), singleGameVo.gameName)
        val trackData = buildTrackData(itemView, bean)
        // With a null context no screen opens, but clickCallback below still runs.
        if (context != null) {
            GameInfoActivity.start(context, singleGameVo.gameId, GrowingData.createCardData(
                bean.keyId.toString(),bean.title,bean.type,isPlayVideo
            ),trackData)
        }
        clickCallback?.invoke()
    }

    /**
     * The two tab tags are used only on RecommendFragment, which gets the card title, keyId, type
     * and index 0. ChoiceGameFragment gets the game type with index 0, and any other page gets
     * null.
     */
    private fun buildTrackData(view: View, data: RecommendResultBean): TrackData? {
        val tabName = TrackTagHelper.getTag(view, "load_source_1_name") as String?
        val tabId = TrackTagHelper.getTag(view, "load_source_1_id") as String?
        val pageClass = PageTracker.getPageClass(view)
        return when (pageClass) {
            RecommendFragment::class.java -> {
                TrackData.create().withDefaults()
                    .withTabName(data.title)
                    .withId(data.keyId.toString())
                    .withIndex(0)
                    .withType(data.type.toString())
                    .withTabTitle(tabName)
                    .withTabId(tabId)
            }

            ChoiceGameFragment::class.java -> {
                TrackData.gameType().withDefaults().withIndex(0)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Both callbacks send the same play report after a post, differing only in the last flag:
     * false on start and true on restart.
     */
    class VideoPlayListener(private val dkPlayerView: YiYuanPlayerView,
                            private val singleGameVo: RecommendResultBean.SingleGameVoBean,
                            private val data: RecommendResultBean) : VideoActionListener {
        override fun startPlay() {
            dkPlayerView.post {
                GGSMD.reportHomeVideoPlayClick(singleGameVo.gameName, singleGameVo.gameId, data.title, data.type, false)
            }
        }
        override fun onVideoRestart(isRestart: Boolean?) {
            dkPlayerView.post {
                GGSMD.reportHomeVideoPlayClick(singleGameVo.gameName, singleGameVo.gameId, data.title, data.type, true)
            }
        }
    }
}
