package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 新游视频卡片：视频控件 id 为 videoView，列表停止滚动时按位置播放或暂停
 */
class NewGameVideoInfoViewHolder(view: View) : RecyclerView.ViewHolder(view)
