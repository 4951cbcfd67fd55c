/*
 * Binds the rows of a game comment reply list, with load-more support and a view binding per row.
 * For each row, convertItem sizes the avatar and margins by showTop, marks the first row for
 * collect and the other rows for reply, and shows the identity titles. It renders the comment text
 * in a coroutine on the activity's lifecycleScope and sets the like and collect icons and their
 * colours. Clicks go through a ClickHandler presenter to the ReplyActionListener or the
 * ItemLikeListener, which callers set beforehand. While a listener is unset, the clicks it would
 * handle do nothing.
 */
package com.dalsalor.yiyuan.main.game.adapter

import com.dalsalor.yiyuan.callback.ClickHandler
import listener.ReplyActionListener
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBinding
import com.dalsalor.yiyuan.databinding.LayoutNinePalaceGridPictureBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.community.adapter.viewholder.BaseCommunityPicLogic
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.game.help.CommentTextHelper
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.chad.library.adapter.base.module.LoadMoreModule
import com.yuewan.webgame.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds the activity so that row coroutines can run in its lifecycleScope and title badges can be
 * set up with it.
 */
class GameCommentReplayAdapter(sActivity: ComponentActivity, dataArray: ArrayList<MessageReplayBean.Data>) :
    MVVMBaseQuickAdapter<MessageReplayBean.Data, MVVMBaseViewHolder<ItemGameinfoReplayBinding>>(dataArray), LoadMoreModule,
    BaseCommunityPicLogic {

    private var activity: ComponentActivity
    /**
     * Both listeners are nullable and start as null, and every call to them uses ?., so a missing
     * listener only drops that click.
     */
    private var actionListener: ReplyActionListener? = null
    private var itemListener: ItemLikeListener? = null
    /**
     * Called for click types 4 and 5, and only when UserUtils reports the user as logged in.
     */
    interface ItemLikeListener {
        fun onLike(item:MessageReplayBean.Data)
    }

    init {
        this.activity = sActivity
    }

    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        return ItemGameinfoReplayBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }

    fun setActionListener(listener: ReplyActionListener) {
        this.actionListener = listener
    }

    fun setItemListener(listener: ItemLikeListener) {
        this.itemListener = listener
    }

    override fun convert(
        holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>,
        item: MessageReplayBean.Data,
        payloads: List<Any>
    ) {
        // On the payload path setHighlight runs after the base handling, so the row background
        // follows highlightBg on partial updates as well.
        super.convert(holder, item, payloads)
        setHighlight(holder, item)
    }

    override fun convertItem(
        holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>,
        item: MessageReplayBean.Data
    ) {
        updateMargins(holder.binding,item.showTop)

        // 设置头像大小
        var leftMargin = DensityUtils.dp(holder.itemView.context, 48)
        // The avatar container is square: 48dp per side when showTop is true, and 32dp otherwise.
        if (!item.showTop){
            leftMargin = DensityUtils.dp(holder.itemView.context, 32)
        }
        holder.binding.contentLayout.layoutParams.width = leftMargin
        holder.binding.contentLayout.layoutParams.height = leftMargin

        // 首条显示收藏，其余显示回复
        if (getItemPosition(item) != 0) {
            // This writes the flags onto the bean itself, so they persist. Row 0 sets only
            // showCollect and leaves showReplay as it was.
            item.showReplay = true
            item.showCollect = false
        } else {
            item.showCollect = true
        }
        holder.binding.setData(item)
        // Titles show only for a non-empty identity list. An empty or null list hides them, which
        // also clears badges left over from a recycled row.
        if (!item.memberIdentityList.isNullOrEmpty()) {
            holder.binding.titleList.visibility = View.VISIBLE
            holder.binding.titleList.setData(item.memberIdentityList!!)
            holder.binding.titleList.setTitles(
                activity,
                1, 7, TrackData.create(GameCommentReplayAdapter::class.java.simpleName, GameCommentReplayAdapter::class.java.simpleName),
                UserTitleRecycleView.Config(item.userid.toString())
            )
        } else {
            holder.binding.titleList.visibility = View.GONE
        }

        // For replyType 2 the text is a markup string with the reply nickname coloured in
        // appColor. Every other type goes through CommentTextHelper.format with the item's os.
        val originalContent = if (item?.replyType == 2) {
            "回复<font color='${ResExpFun.color(R.color.appColor)}'>@${item?.replyNickname}</font>:${item?.comment}"
        } else {
            CommentTextHelper.format(item.comment,item.os)
        }

        // 评论详情内容
        (holder.binding.root.getTag(R.id.btn_reply) as? Job)?.cancel()
        // The job from an earlier bind of this recycled view is kept on the root tag under
        // R.id.btn_reply and cancelled first. Without this, stale text from a previous item could
        // land in tvContent.
        val job = activity.lifecycleScope.launch {
            holder.binding.tvContent.run {
                EmojiReplaceUtil.display(
                    this,
                    SpannableString(CommentTextHelper.handleSpannable(CommentParseHelper.parse(originalContent,item.os)))
                )
                // The content view is hidden when the rendered text is empty after trimming.
                visibility =
                    if (StringUtils2.isNotEmpty(holder.binding.tvContent.text.trim().toString()))
                        View.VISIBLE else View.GONE
            }
        }
        // The job is stored so that the next bind of this view can cancel it.
        holder.binding.root.setTag(R.id.btn_reply,job)

        // praiseSelf picks both the like icon and the tvName colour: appColor when liked,
        // textColor_3333 otherwise.
        if (item.praiseSelf) {
            holder.binding.ivIcon.setImageResource(R.drawable.icon_comment_upper_on)
        } else {
            holder.binding.ivIcon.setImageResource(R.drawable.icon_comment_upper)
        }

        holder.binding.tvName.setTextColor(
            if (item.praiseSelf) ContextCompat.getColor(
                context,
                R.color.appColor
            ) else ContextCompat.getColor(context, R.color.textColor_3333)
        )

        // Only the exact string "1" counts as collected. Any other value, null included, shows the
        // uncollected icon and colour.
        if (item.collectStatus == "1") {
            holder.binding.ivFrame.setImageResource(R.drawable.icon_collect_yes)
        } else {
            holder.binding.ivFrame.setImageResource(R.drawable.icon_comment_collect)
        }

        holder.binding.tvTime.setTextColor(
            if (item.collectStatus == "1") ContextCompat.getColor(
                context,
                R.color.appColor
            ) else ContextCompat.getColor(context, R.color.textColor_3333)
        )

        // For example, on a 1080px screen at density 3, 28dp is 84px, so pictureSize is 996.
        // bindPictures then passes 1080 - 996 = 84 to detailPicLogic, which is the 28dp margin
        // again. With showTop false the same steps give 66dp.
        var pictureSize = DensityUtils.screenWidth(context) - DensityUtils.dp(context, 28)

        if (!item.showTop){
            pictureSize = DensityUtils.screenWidth(context) - DensityUtils.dp(context, 66)
        }

        val pictureList = item.picList
        val binding = holder.binding.pictureGrid

        bindPictures(pictureList, binding, pictureSize, item.showTop)

        // Only rows at adapter position 1 or later expand on a long press. Row 0 clears the
        // listener, because a recycled view may still hold one.
        if (holder.adapterPosition >= 1){
            holder.binding.rootLayout.setOnLongClickListener {
                holder.binding.isExpanded = true
                true
            }
        } else {
            holder.binding.rootLayout.setOnLongClickListener(null)
        }

        // The click type code selects the action. Whatever the type, isExpanded is reset
        // afterwards.
        holder.binding.presenter = object : ClickHandler{
            override fun onClick(type: Int) {
                when (type) {
                    0 -> {//删除（长按展开后）
                        // Type 0 passes the current adapter position to onReply.
                        actionListener?.onReply(holder.adapterPosition)
                    }

                    3 -> { //同意
                        // The views are passed along so the listener can update the like state in
                        // place.
                        actionListener?.onAgree(
                            holder.adapterPosition,
                            holder.binding.tvName,
                            holder.binding.ivIcon
                        )
                    }

                    4,5 -> {//回复
                        if (UserUtils.isLogin(context)) {
                            itemListener?.onLike(item)
                        }
                    }
                    6,7 -> { // 头像
                        // The personal centre opens with the item's openid before the listener is
                        // told about the avatar click.
                        PersonalCenterActivity.start(
                            context,
                            item.openid
                        )
                        actionListener?.onAvatarClick(item)
                    }

                    8 -> {//收藏
                        // The status requested is the opposite of the current one: "1" asks for
                        // "0", and any other value asks for "1".
                        if (item.collectStatus == "1") {
                            actionListener?.onCollect(
                                holder.adapterPosition,
                                holder.binding.tvTime,
                                holder.binding.ivFrame,
                                "0"
                            )
                        } else {
                            actionListener?.onCollect(
                                holder.adapterPosition,
                                holder.binding.tvTime,
                                holder.binding.ivFrame,
                                "1"
                            )
                        }
                    }
                }
                // This runs after every type, unknown codes included, so any click collapses the
                // expanded row.
                holder.binding.isExpanded = false
            }
        }
    }

    fun bindPictures(pictureStr: String, binding: LayoutNinePalaceGridPictureBinding, size: Int, isMain: Boolean) {
        // The split is on commas. An empty string gives a one-element list holding "", so the list
        // handed to detailPicLogic is never empty.
        val temp = pictureStr.split(",")
        val list = ArrayList<String>()
        list.addAll(temp)
        detailPicLogic(
            context, list, //数据源
            DensityUtils.screenWidth(context) - size,
            1,
            null,
            binding,  //结合Databinding使用
            false,
            false
        )
    }

    private fun setHighlight(
        holder: MVVMBaseViewHolder<ItemGameinfoReplayBinding>,
        data: MessageReplayBean.Data
    ) {
        // Highlighted rows get the color_fffff6e6 background, and all other rows get white, so
        // recycled views never keep an old highlight.
        holder.binding.root.setBackgroundColor(
            if (data.highlightBg){
                ResExpFun.color(R.color.color_fffff6e6)
            }else{
                ResExpFun.color(R.color.colorWhite)
            }
        )
    }

    fun updateMargins(binding: ItemGameinfoReplayBinding,showTop:Boolean){
        // The start margin is 14dp when showTop is true and 52dp otherwise. The top margin is
        // always 12dp.
        var marginStart = DensityUtils.dp(binding.root.context, 14)
        val marginTop = DensityUtils.dp(binding.root.context, 12)
        if (!showTop){
            marginStart = DensityUtils.dp(binding.root.context, 52)
        }

        (binding.pictureGrid.root.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = marginTop
            this.leftMargin = marginStart
        }

        (binding.layoutAction.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            this.topMargin = marginTop
            this.leftMargin = marginStart
        }
    }
}
