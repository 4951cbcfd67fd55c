/*
 * Looks up the card's videoView once at construction; requireViewById throws if the layout lacks
 * it.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView

/**
 * 官方精选视频卡片：列表停止滚动时按位置播放或暂停其中的视频
 */
class OfficialChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val videoView: YiYuanPlayerView = view.requireViewById(R.id.videoView)
}
