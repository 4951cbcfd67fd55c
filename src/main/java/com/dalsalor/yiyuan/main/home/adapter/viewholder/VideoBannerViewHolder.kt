/*
 * Shows one video page of the header carousel. bind sets the cover and the click target and only
 * stores the video url, so the player gets nothing to play until play hands it the url. pause and
 * release act on the player directly, and a tap opens the banner's game details.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.click.BaseBannerHolder
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.databinding.ItemRecommendVideoNewBannerBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter

/**
 * 头部轮播的视频页：显示封面，轮到本页时播放，离开时暂停；点击进入横幅游戏的详情
 */
class VideoBannerViewHolder private constructor(private val binding: ItemRecommendVideoNewBannerBinding) :
    BaseBannerHolder(binding.root) {

    /**
     * Null until the first bind; play passes whatever is stored here.
     */
    private var videoUrl: String? = null

    constructor(container: ViewGroup) : this(
        ItemRecommendVideoNewBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
    )

    override fun bind(data: RecomTopResult.BannerListBean, adapter: RecommendListAdapter, position: Int) {
        binding.setBannerBean(data)
        binding.executePendingBindings()
        videoUrl = data.video
        binding.videoView.setThumb(data.images)
        view.setOnClickListener {
            GameInfoActivity.start(view.context, data.gameId, trackData = null)
        }
    }

    fun play() {
        binding.videoView.setVideoUrl(videoUrl)
    }

    fun pause() {
        binding.videoView.pause()
    }

    /**
     * Overrides the banner holder's release so that the player is released together with the page.
     */
    override fun release() {
        binding.videoView.release()
    }
}
