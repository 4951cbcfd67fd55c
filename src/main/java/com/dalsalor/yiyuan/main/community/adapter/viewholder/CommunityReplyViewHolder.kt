/*
 * Binds one community reply row in a RecyclerView: the user header, the more menu, the text, the
 * pictures, a preview of nested replies and the bottom action bar. Most of the rendering is handed
 * to CommunityHeaderBinder, with this holder supplying its views, the stored beanPaging and
 * replyListener. The full bind fills every section, while bindSimple re-binds only the more menu,
 * nested replies, action bar and background. The listener present at bind time is what gets passed
 * to the user section and action bar, so setListener should come before binding.
 */
package com.dalsalor.yiyuan.main.community.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.community.CommunityBeanPaging
import com.dalsalor.yiyuan.bean.community.CommunityDetailReplyBean
import com.dalsalor.yiyuan.databinding.CommunityReplyUserInfoLayoutBinding
import com.dalsalor.yiyuan.databinding.ItemCommunityReplyLayoutBinding
import com.dalsalor.yiyuan.main.community.adapter.CommunityReplyFloorAdapter
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.community.helper.CommunityHeaderBinder
import com.dalsalor.yiyuan.main.community.helper.CommunityReplyListener
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.utils.extension.ResExpFun

class CommunityReplyViewHolder(private val binding: ItemCommunityReplyLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the user-info layout onto this item's own root, so its views are found inside this
     * row; lazy means the lookup happens once per holder.
     */
    private val userBinding: CommunityReplyUserInfoLayoutBinding by lazy {
        CommunityReplyUserInfoLayoutBinding.bind(binding.root)
    }

    /**
     * Set first by bind or bindSimple before any helper reads it; the more-menu and floor click
     * lambdas read it when clicked, so they act on whichever bean was bound last.
     */
    private lateinit var beanPaging: CommunityBeanPaging
    private var replyListener: CommunityReplyListener? = null

    fun setListener(listener: CommunityReplyListener?) {
        replyListener = listener
    }

    fun bind(
        bean: CommunityBeanPaging,
        trackData: TrackData?,
        childReplyClick: (CommunityDetailReplyBean) -> Unit
    ) {
        beanPaging = bean

        // 使用通用的 Binder 绑定用户信息（传入 ReplyBean）
        CommunityHeaderBinder.bindUserSection(
            bean.replyBean,
            userBinding,
            replyListener,
            trackData ?: getTrackData()
        )

        // 绑定更多按钮
        bindMore()

        // 绑定内容（传入 ReplyBean）
        binding.tvContent.isVisible = CommunityHeaderBinder.buildContentText(
            binding.tvContent,
            beanPaging.replyBean
        ).also { binding.tvContent.text = it }.isNotEmpty()

        // 绑定图片（传入 ReplyBean）
        CommunityHeaderBinder.bindReplyPics(
            beanPaging.replyBean.picList,
            binding.rvReplyPic,
            CommunityDetailGioHelper.buildImageSource(
                beanPaging.replyBean.articleId.toString(),
                2
            )
        )

        // 绑定楼中楼
        bindReplyFloor(childReplyClick)

        // 绑定底部操作栏（传入 ReplyBean）
        CommunityHeaderBinder.bindBottomButtons(
            beanPaging.replyBean,
            binding.includeBottom,
            replyListener
        )
    }

    private fun bindMore() {
        // 使用通用的 Binder 绑定更多菜单
        CommunityHeaderBinder.bindMoreButton(
            beanPaging,
            userBinding
        ) { type ->
            replyListener?.onMoreClick(beanPaging, type)
        }
    }

    private fun bindReplyFloor(itemClick: (CommunityDetailReplyBean) -> Unit) {
        if (beanPaging.replyBean.replyVoList.isEmpty()) {
            binding.rvChildReply.isVisible = false
        } else {
            val list = mutableListOf<Any>()
            // At most two nested replies are shown, and when replyNum is above two the count
            // string is added as one extra row: replyNum 5 gives two replies plus replayCountStr,
            // while replyNum 2 gives only the two replies.
            list.addAll(beanPaging.replyBean.replyVoList.take(2))
            if (beanPaging.replyBean.replyNum > 2) {
                list.add(beanPaging.replyBean.replayCountStr)
            }

            binding.rvChildReply.isVisible = true
            // A new layout manager and adapter are created on every bind, so a recycled row keeps
            // nothing from its previous nested list.
            binding.rvChildReply.layoutManager = LinearLayoutManager(binding.rvChildReply.context)
            binding.rvChildReply.adapter = CommunityReplyFloorAdapter(
                list,
                CommunityDetailGioHelper.buildImageSource(
                    beanPaging.replyBean.articleId.toString(),
                    2
                )
            ) {
                // Whatever row the floor adapter reports, the parent reply bean is what goes to
                // itemClick.
                itemClick.invoke(beanPaging.replyBean)
            }
        }
    }

    /**
     * Fallback used when bind receives no trackData; both arguments are this class's simple name.
     */
    private fun getTrackData(): TrackData {
        return TrackData.create(
            CommunityReplyViewHolder::class.java.simpleName,
            CommunityReplyViewHolder::class.java.simpleName
        )
    }

    /**
     * 绑定简洁模式（不重新绑定用户信息、内容和图片）
     */
    fun bindSimple(bean: CommunityBeanPaging, childReplyClick: (CommunityDetailReplyBean) -> Unit) {
        beanPaging = bean
        bindMore()

        // 绑定楼中楼
        bindReplyFloor(childReplyClick)

        // 绑定底部操作栏（传入 ReplyBean）
        CommunityHeaderBinder.bindBottomButtons(
            beanPaging.replyBean,
            binding.includeBottom,
            replyListener
        )

        // 高亮评论使用不同的背景色
        binding.root.setBackgroundColor(
            if (bean.replyBean.highlightBg) ResExpFun.getColor(R.color.c_community_reply_view_holder) else ResExpFun.getColor(R.color.c_community_reply_detail_dialog_design_bottom_sheet)
        )
    }
}
