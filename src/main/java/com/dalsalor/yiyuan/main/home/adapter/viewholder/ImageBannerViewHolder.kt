/*
 * Shows one image page of the header carousel; the banner bean goes into the data binding, and a
 * tap opens that banner's game details without tracking data.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.click.BaseBannerHolder
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.databinding.ItemRecommendImageNewBannerBinding
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter

/**
 * 头部轮播的图片页：点击进入横幅游戏的详情
 */
class ImageBannerViewHolder private constructor(private val binding: ItemRecommendImageNewBannerBinding) :
    BaseBannerHolder(binding.root) {

    /**
     * Public entry point that inflates the layout into container without attaching it, so the
     * binding constructor can stay private.
     */
    constructor(container: ViewGroup) : this(
        ItemRecommendImageNewBannerBinding.inflate(LayoutInflater.from(container.context), container, false)
    )

    override fun bind(data: RecomTopResult.BannerListBean, adapter: RecommendListAdapter, position: Int) {
        binding.setBanner(data)
        binding.executePendingBindings()
        // Replaced on each bind, so a reused page opens the game of its current banner.
        view.setOnClickListener {
            GameInfoActivity.start(view.context, data.gameId, trackData = null)
        }
    }
}
