/*
 * Binds the reply rows of a message thread into RecyclerView items through
 * ItemMessageReplayBinding, on a quick-adapter base that also supports load-more. convert defers
 * to the base implementation, then re-applies the highlight background from the item's highlightBg
 * flag. convertItem fills the title badges, the reply text with emoji, the like state, the image
 * grid and the click handlers. Taps are routed to the listeners registered with
 * setItemActionListener and setOnReplyClickListener. A long press on the avatar sets the binding's
 * loading flag, and every later bind or handled click clears it.
 */
package com.dalsalor.yiyuan.main.game.adapter

import com.dalsalor.yiyuan.callback.ClickHandler
import listener.ItemActionListener
import android.app.Activity
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean.Data
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.StringUtils2
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.chad.library.adapter.base.module.LoadMoreModule
import com.growingio.android.sdk.autoburry.VdsAgent
import com.yuewan.webgame.R

class MessageReplyAdapter(private var sActivity: Activity, dataArray: ArrayList<Data>)
    : MVVMBaseQuickAdapter<Data, MVVMBaseViewHolder<ItemMessageReplayBinding>>(dataArray), LoadMoreModule {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun createViewBinding(parent: ViewGroup): ViewBinding {
        val binding = ItemMessageReplayBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding
    }

    /**
     * Both listeners stay null until their setters are called, and the safe calls below silently
     * drop taps until then.
     */
    private var actionListener: ItemActionListener? = null
    private var replyListener: OnReplyClickListener? = null

    /**
     * 设置是否高亮
     */
    fun setHighlightBackground(holder: MVVMBaseViewHolder<ItemMessageReplayBinding>, data: Data) {
        // Both branches set a colour, so a recycled row that was highlighted is reset when its new
        // item's flag is false.
        holder.mBinding.root.setBackgroundColor(
            if (data.highlightBg) {
                ResExpFun.getColor(R.color.c_community_reply_view_holder)
            } else {
                ResExpFun.getColor(R.color.c_community_reply_detail_dialog_design_bottom_sheet)
            }
        )
    }

    /**
     * The highlight runs after the base call, so it is also re-applied on partial payload updates.
     */
    override fun convert(holder: MVVMBaseViewHolder<ItemMessageReplayBinding>, item: Data, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        setHighlightBackground(holder, item)
    }

    override fun convertItem(holder: MVVMBaseViewHolder<ItemMessageReplayBinding>, item: Data) {
        holder.mBinding.item = item
        //把loading状态置为false
        holder.mBinding.loading = false

        // A null list makes the comparison false, so null and empty lists both hide the title row.
        if (true == item.memberIdentityList?.isNotEmpty()) {
            holder.mBinding.titleRecyclerView.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(holder.mBinding.titleRecyclerView, View.VISIBLE)
            holder.mBinding.titleRecyclerView.setData(item.memberIdentityList)
            // Both TrackData fields receive the adapter's simple class name, and the user id is
            // passed as text.
            holder.mBinding.titleRecyclerView.setup(sActivity, 1, 7, TrackData.create(
                MessageReplyAdapter::class.java.simpleName,
                MessageReplyAdapter::class.java.simpleName
            ), UserTitleRecycleView.TitleParam(item.userid.toString()))
        } else {
            holder.mBinding.titleRecyclerView.visibility = View.GONE
            VdsAgent.onSetViewVisibility(holder.mBinding.titleRecyclerView, View.GONE)
        }

        // Every item other than the first gets showReplay set to true, and nothing here sets it
        // back to false.
        if(getItemPosition(item) != 0) {
            item.showReplay = true
        }

        if(item.replyType == 2) {//回复@谁
            // The nickname and comment are HTML-encoded before being wrapped in markup, so
            // characters such as < in them show as text. The colour int is written into the font
            // tag.
            holder.mBinding.tvContent.text = Html.fromHtml("回复<font color='${ResExpFun.getColor(R.color.appColor)}'>@${TextUtils.htmlEncode(item.replyNickname.toString())}</font>:${TextUtils.htmlEncode(item.comment.toString())}")
        } else {
            holder.mBinding.tvContent.text = item.comment
        }

        // The emoji pass reads the text already set, so it covers both the "@" reply branch and
        // the plain branch.
        EmojiReplaceUtil.replaceEmoji(holder.mBinding.tvContent, SpannableString(holder.mBinding.tvContent.text))
        // The text is trimmed before the check, so a comment of only spaces hides the view.
        val contentVisibility = if(StringUtils2.isEmpty(holder.mBinding.tvContent.text.trim().toString()))  View.GONE else View.VISIBLE
        holder.mBinding.tvContent.visibility = contentVisibility
        VdsAgent.onSetViewVisibility(holder.mBinding.tvContent, contentVisibility)

        if(item.praiseSelf) {//已经点赞
            holder.mBinding.ivAgree.setImageResource(R.drawable.bg_game_topic_activity_like_icon_2)
        } else {
            holder.mBinding.ivAgree.setImageResource(R.drawable.bg_game_topic_activity_like_icon)
        }
        
        holder.mBinding.tvAgreeNum.setTextColor(
            ContextCompat.getColor(context, if (item.praiseSelf) R.color.appColor else R.color.c_game_topic_activity)
        )

        // A fresh three-column layout manager is set on every bind.
        holder.mBinding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        if (item.picList.isNotEmpty()) {
            holder.mBinding.recyclerView.visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(holder.mBinding.recyclerView, View.VISIBLE)
            val dataList = arrayListOf<String>()
            // The comma list becomes one entry per piece, so "a,b" yields two images.
            dataList.addAll(item.picList.split(","))
            holder.mBinding.recyclerView.adapter = GridImgSubAdapter(dataList)
        } else {
            holder.mBinding.recyclerView.visibility = View.GONE
            VdsAgent.onSetViewVisibility(holder.mBinding.recyclerView, View.GONE)
        }


        // Click codes map as follows: 0 opens the reply, 3 likes, 4 and 5 reply to the author, 6
        // and 7 open the user page. Any other code only clears loading. adapterPosition is read at
        // click time, so it reflects the row's current position.
        holder.mBinding.clickHandler = object : ClickHandler {
            override fun onClick(position: Int) {
                when(position) {
                    0 -> {//点击
                        //点击回复模块
                        actionListener?.onItemClick(holder.adapterPosition)
                    }
                    3 -> {//点击赞
                        actionListener?.onAgreeClick(holder.adapterPosition, holder.mBinding.tvAgreeNum, holder.mBinding.ivAgree)
                    }
                    4, 5 -> {
                        //回复@谁
                        replyListener?.onReplyClick(item)
                    }
                    6, 7 -> {
                        //跳转用户主页
                        PersonalCenterActivity.start(context, item.openid)
                        actionListener?.onUserClick(item)
                    }
                }

                holder.mBinding.loading = false
            }
        }


        // This position is read at bind time, and the first row gets no long press. The listener
        // is cleared explicitly because rows are recycled.
        if(holder.adapterPosition >= 1) {//首条不响应长按
            holder.mBinding.avatarView.setOnLongClickListener {
                //加载中
                holder.mBinding.loading = true
                // Returning true consumes the long press, so no click follows it.
                return@setOnLongClickListener true
            }
        } else {
            holder.mBinding.avatarView.setOnLongClickListener(null)
            holder.mBinding.avatarView.isLongClickable = false
        }
        
        // A tap on the footer does the same as click code 0.
        holder.mBinding.footerLayout.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            //点击回复模块
            actionListener?.onItemClick(holder.adapterPosition)
        }

    }

    fun setItemActionListener(listener: ItemActionListener) {
        actionListener = listener
    }

    fun setOnReplyClickListener(listener: OnReplyClickListener) {
        replyListener = listener
    }

    /**
     * The callback receives the whole Data item, not a position.
     */
    interface OnReplyClickListener {
        fun onReplyClick(data: Data)
    }
}
