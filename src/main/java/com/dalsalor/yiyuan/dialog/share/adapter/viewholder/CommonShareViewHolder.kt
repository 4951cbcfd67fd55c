/*
 * Renders one cell of a share panel that holds three kinds of item: a CommunityManageBean action,
 * a ShareGroupInfo chat group, or an Int share channel. bindData picks the binder by runtime type.
 * Each binder sets the icon, the title text and its size, and makes the whole cell call onManage
 * with the original item, so the caller can tell which kind was tapped.
 */
package com.dalsalor.yiyuan.dialog.share.adapter.viewholder

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.share.CommunityManageBean
import com.dalsalor.yiyuan.bean.chart.share.ShareGroupInfo
import com.dalsalor.yiyuan.databinding.ItemCommonShareBinding
import com.dalsalor.yiyuan.dialog.share.adapter.CommonShareAdapter
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.R

class CommonShareViewHolder(private val binding: ItemCommonShareBinding, val onManage : (Any) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(data: Any) {
        // Data of any other type matches no branch and leaves the views as a recycled holder last
        // set them.
        when (data) {
            is CommunityManageBean -> {
                bindManage(data)
            }

            is ShareGroupInfo -> {
                bindGroup(data)
            }

            is Int -> {
                bindType(data)
            }
        }
    }

    private fun bindGroup(info: ShareGroupInfo) {
        Glide.with(binding.avatar)
            .load(info.icon)
            .into(binding.avatar)
        binding.title.text = info.roomName
        // Group names use a 10sp title, while manage actions and channels use 12sp. Each binder
        // sets the size itself because holders are reused across kinds.
        binding.title.textSize = 10f
        binding.container.setOnClickListener {
            onManage(info)
        }
    }

    private fun bindManage(data: CommunityManageBean) {
        val iconResId = getIconResId(data)

        Glide.with(binding.avatar)
            .load(iconResId)
            .into(binding.avatar)
        binding.title.text = data.name
        binding.title.textSize = 12f
        binding.container.setOnClickListener {
            onManage(data)
        }
    }

    private fun bindType(type: Int) {
        // Only 0, 1, 4 and 5 have their own title and icon. Any other value, for example 2 or 3,
        // falls through to the copy-link entry.
        val (title, iconResId) = when (type) {
            0 -> "微信群" to R.drawable.icon_share_wx_group
            1 -> "微信朋友圈" to R.drawable.icon_share_wx_moment
            4 -> "QQ好友" to R.drawable.icon_share_qq_friend
            5 -> "QQ空间" to R.drawable.icon_share_qq_zone
            else -> "复制链接" to R.drawable.icon_share_copy_link
        }

        binding.avatar.setImageResource(iconResId)
        binding.title.text = title
        binding.title.textSize = 12f
        binding.container.setOnClickListener {
            onManage(type)
        }
    }

    @DrawableRes
    private fun getIconResId(data: CommunityManageBean) = when (data.type) {
        CommonShareAdapter.classify.typeFirst() -> R.drawable.icon_communitry_share_sticky
        CommonShareAdapter.classify.typeSecond() -> R.drawable.icon_share_jinghua
        CommonShareAdapter.classify.typeThird() -> R.drawable.icon_share_tuijian
        CommonShareAdapter.classify.typeFourth() -> R.drawable.icon_share_shanchu
        CommonShareAdapter.classify.typeFifth() -> R.drawable.icon_share_edit
        CommonShareAdapter.classify.typeSixth() -> R.drawable.icon_classich_edit
        // The seventh type is a toggle whose icon follows the bean's openIcon flag.
        CommonShareAdapter.classify.typeSeventh() -> if (data.openIcon) {
            R.drawable.icon_share_openicon
        } else {
            R.drawable.icon_share_closeicon
        }

        CommonShareAdapter.classify.typeEighth() -> R.drawable.icon_share_download
        CommonShareAdapter.classify.typeNinth() -> R.drawable.icon_share_jinjin
        else -> R.drawable.icon_communitry_share_sticky
    }
}
