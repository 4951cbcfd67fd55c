/*
 * Binds a forum community bean to its layout and sizes the cover card and badge image by whether
 * the bean is selected. bind sets the layout's data variable first, then calls setCoverSize and
 * setBadgeSize. Each of those edits the view's current layout params with dp values converted to
 * pixels. A selected bean gets a 48x48 dp cover and a 31x12 dp badge; any other bean gets 32x32 dp
 * and 21x8 dp.
 */
package com.dalsalor.yiyuan.main.community.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.TopCommunityBean
import com.dalsalor.yiyuan.databinding.ItemForumCommunityTopBinding
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExtension

class ForumCommunityTopViewHolder(val binding: ItemForumCommunityTopBinding) : RecyclerView.ViewHolder(binding.root) {


    fun setCoverSize(bean: TopCommunityBean) {
        val layoutParams = binding.cardView.layoutParams
        bean.run {
            if (hasSelected) {
                layoutParams.width = DensityExtension.dpToPx(48,binding.root.context)
                layoutParams.height = DensityExtension.dpToPx(48,binding.root.context)
                // The params are assigned back to the view so that it requests a new layout;
                // changing the width and height fields alone does not do that.
                binding.cardView.layoutParams = layoutParams
            } else {
                layoutParams.width = DensityExtension.dpToPx(32,binding.root.context)
                layoutParams.height = DensityExtension.dpToPx(32,binding.root.context)
                binding.cardView.layoutParams = layoutParams
            }

        }
    }

    fun setBadgeSize(bean: TopCommunityBean) {
        val layoutParams = binding.badgeImage.layoutParams
        bean.run {
            if (hasSelected) {
                layoutParams.width = DensityExtension.dpToPx(31,binding.root.context)
                layoutParams.height = DensityExtension.dpToPx(12,binding.root.context)
                binding.badgeImage.layoutParams = layoutParams
            } else {
                layoutParams.width = DensityExtension.dpToPx(21,binding.root.context)
                layoutParams.height = DensityExtension.dpToPx(8,binding.root.context)
                binding.badgeImage.layoutParams = layoutParams
            }
        }
    }


    /**
     * Both sizes are set on every bind, in both branches, so a recycled holder that last showed a
     * selected item shrinks back for an unselected one.
     */
    fun bind(topCommunityBean: TopCommunityBean) {
        binding.topCommunity = topCommunityBean
        setCoverSize(topCommunityBean)
        setBadgeSize(topCommunityBean)
    }
}
