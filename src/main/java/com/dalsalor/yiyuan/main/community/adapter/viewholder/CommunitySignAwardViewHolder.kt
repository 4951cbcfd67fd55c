/*
 * Binds one sign-in award row: it loads the award icon and name, and shows the copy button only
 * when the bean has a getGiftVo. Tapping that button reports the click with this holder's
 * communityId and communityType, then opens the gift list screen.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.databinding.ItemCommunitySignAwardBinding
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity
import com.dalsalor.yiyuan.utils.extension.loadImage

class CommunitySignAwardViewHolder(
    private val binding: ItemCommunitySignAwardBinding,
    private val communityId: Int,
    private val communityType: Int
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(data: CommunitySignAwardBean) {
        binding.tvCopy.isVisible = data.getGiftVo != null
        binding.ivAwardIcon.loadImage(data.awardIcon)
        binding.titleText.text = data.awardName

        // The listener is set again on every bind, even when the button is hidden.
        binding.tvCopy.setOnClickListener {
            GGSMD.reportSignInCopyClick(communityId, communityType)
            MyGiftListActivity.jump(it.context)
        }
    }

}
