/*
 * Shows one reply image in a grid cell. The view's width is set to one third of the remaining
 * screen width first, then Glide loads the URL into it with a default community placeholder.
 */
package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.databinding.ItemPersonalReplayImageLayoutBinding
import com.dalsalor.yiyuan.main.personal.adapter.PersonalReplayImageAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.bumptech.glide.Glide

class PersonalReplayImageViewHolder(
    private var binding: ItemPersonalReplayImageLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun loadImage(imageUrl: String, position: Int, spanCount: Int) {

        // The width is set before the load so the view has its column size when Glide starts;
        // Glide can read a target's size from its layout params.
        updateImageWidth(position, spanCount)

        Glide
            .with(binding.root.context)
            .load(imageUrl)
            .placeholder(R.drawable.bg_community_list_default)
            .into(binding.replayImage)
    }

    /**
     * Padding is 2dp per gap between the three columns, plus 28dp. The width is (screen − 32dp) /
     * 3, with integer division. A spanCount equal to imageViewType adds 46dp.
     */
    fun updateImageWidth(position: Int, spanCount: Int) {
        val basePadding = DensityUtils.dp2px(2, binding.root.context) * (3 - 1) +
            DensityUtils.dp2px(28, binding.root.context)
        // For example, if dp2px gives 3 px per dp on a 1080 px screen, basePadding is 12 + 84 = 96
        // and the width is 984 / 3 = 328. With the matching spanCount the padding becomes 234 and
        // the width 282.
        val gridPaddingHorizontal =
            if (spanCount == PersonalReplayImageAdapter.imageViewType()) basePadding + DensityUtils.dp2px(46, binding.root.context) else basePadding

        // 剩余宽度按三列均分
        binding.replayImage.layoutParams.width = ((DensityUtils.getScreenWidth(binding.root.context) - gridPaddingHorizontal) / 3)
    }
}
