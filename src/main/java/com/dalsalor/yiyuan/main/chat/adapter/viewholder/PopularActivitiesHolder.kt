/*
 * Binds one hot-activity entry. It hides the divider on the last row, loads the activity image,
 * and opens the jump URL in the web page on tap.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.bean.classifyGame.ActivesTypeBean
import com.dalsalor.yiyuan.databinding.ClassActivityTypeItemBinding
import com.dalsalor.yiyuan.main.web.WebActivity

/**
 * 游戏推荐面板里的热门活动：活动图，点击打开活动页；最后一项不显示分割线
 */
class PopularActivitiesHolder(private val binding: ClassActivityTypeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isLastPosition: Boolean, bean: ActivesTypeBean) {
        binding.viewLine.visibility = if (isLastPosition) View.GONE else View.VISIBLE
        Glide.with(binding.ivIcon).load(bean.img).into(binding.ivIcon)
        binding.root.setOnClickListener {
            val url = bean.jumpUrl
            // An empty or missing jumpUrl leaves the tap with no effect.
            if (!url.isNullOrEmpty()) WebActivity.jump(it.context, url)
        }
    }
}
