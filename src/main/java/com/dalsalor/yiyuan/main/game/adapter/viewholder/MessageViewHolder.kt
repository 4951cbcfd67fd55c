/*
 * Binds one topic comment row. It fills the data-binding item, lays out the comment's pictures in
 * a three-column grid and renders its text with emoji. After a short delay it decides from the
 * laid-out line count whether to show the expand button, and it renders up to two replies as
 * colored text. A long press on the content sets the binding's isSelf flag. The ClickHandler
 * installed on the binding then routes numbered clicks to delete, expand, reply, praise or profile
 * actions. While isSelf is set, any click other than delete only clears the flag.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.adapter.GameCommentImgAdapter
import com.dalsalor.yiyuan.main.game.adapter.GridImgSubAdapter
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.yuewan.webgame.R
import com.dalsalor.yiyuan.callback.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.apache.commons.lang.StringUtils

class MessageViewHolder(var mBinding: ItemTopicMessageBinding) : RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Callbacks supplied by the owner of the list; position is the adapter position captured when
     * setData ran, not re-read at click time.
     */
    interface CommentActionListener {
        fun onDelete(position: Int)

        fun onPraise(position: Int, nameView: TextView, levelView: ImageView)

        fun onReply(commentId: Int, openId: String, name: String)
    }

    /**
     * Switches the given holder's binding into its long-press state; returning true consumes the
     * event, so Android does not also deliver a normal click for it.
     */
    private fun handleLongClick(holder: MessageViewHolder, v: View): Boolean {

        holder.mBinding.isSelf = true
        return true
    }

    /**
     * Turns a comma-separated string into a three-column image grid, e.g. "a.jpg,b.jpg" gives two
     * cells; an empty string hides the list instead.
     */
    fun setImages(images: String, recyclerView: RecyclerView) {
        if (StringUtils.isEmpty(images)) {
            recyclerView.visibility = View.GONE
            return
        }
        val imagesList = ArrayList<String>()
        imagesList.addAll(images.split(","))
        if (imagesList.isNotEmpty()) {
            recyclerView.visibility = View.VISIBLE
            val gameCommentImgAdapter = GameCommentImgAdapter(imagesList)
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
            recyclerView.adapter = gameCommentImgAdapter
        } else {
            recyclerView.visibility = View.GONE
        }


    }

    @SuppressLint("SetTextI18n")
    fun setData(
        item: TopicCommentBean.DataPage.Result,
        context: Context,
        listener: CommentActionListener?,
        position: Int,
        subjectId: String
    ) {
        // Holders are recycled, so the long-press state from a previously bound comment is cleared
        // before binding this one.
        mBinding.isSelf = false
        mBinding.comment = item

        //图片处理
        mBinding.imageList.layoutManager = GridLayoutManager(context, 3)
        // The comment's own pictures use GridImgSubAdapter, while reply pictures go through
        // setImages and GameCommentImgAdapter.
        if (item.picList.isNotEmpty()) {
            mBinding.imageList.visibility = View.VISIBLE
            val imagesList = ArrayList<String>()
            imagesList.addAll(item.picList.split(","))
            mBinding.imageList.adapter = GridImgSubAdapter(imagesList)
        } else {
            mBinding.imageList.visibility = View.GONE
        }
        //根据行数判断展开按钮是否显示
        setContent(item.comment, mBinding.commentContent)
        // lineCount is only meaningful once the TextView has been laid out, so the check waits 300
        // ms on the main thread; more than five lines shows the expand control.
        GlobalScope.launch(Dispatchers.Main) {
            delay(300)
            mBinding.isExpanded = mBinding.commentContent.lineCount > 5
        }
        //长按动作处理
        mBinding.contentLayout.setOnLongClickListener {
            handleLongClick(this, it)
        }
        //点赞数颜色
        mBinding.commentLikedCount.setTextColor(
            ContextCompat.getColor(
                context,
                if (item.praiseSelf) R.color.appColor else R.color.black_333
            )
        )
        //点赞图标
        if (item.praiseSelf)
            mBinding.commentLikedIcon.setImageResource(R.mipmap.ic_like_red)
        else
            mBinding.commentLikedIcon.setImageResource(R.drawable.bg_game_topic_activity_like_icon)


        // replyNum is text parsed here, so "3" sets isVip true and "2" false; a non-numeric value
        // throws NumberFormatException.
        mBinding.isVip = item.replyNum.toInt() > 2
        mBinding.commentRevertCount.text = "共" + item.replyNum + "条回复>"
        val replayCount = item.replyList.size

        //回复处理
        for (i in 0 until 2.coerceAtMost(replayCount)) {
            val replayItem = item.replyList[i]
            val reply = if (i == 0) mBinding.tvReplay1 else mBinding.tvReplay2
            val imgListView = if (i == 0) mBinding.rvCommentImg1 else mBinding.rvCommentImg2


            // Type 1 renders "name:comment", type 2 renders "name回复@to:comment"; any other type
            // leaves the reply text view as it was.
            if (replayItem.replyType == 1) {
                //直接评论帖子
                setReplyText(replayItem.comment, replayItem.nickname, reply, context)
            } else if (replayItem.replyType == 2) {
                //回复评论
                setReplyHtml(replayItem.replyNickname, replayItem.comment, replayItem.nickname, reply)
            }

            setImages(replayItem.picList, imgListView)

        }

        //长按后的点击处理
        mBinding.viewModel = object : ClickHandler {
            override fun onClick(num: Int) {
                // Delete (0) still runs in the long-press state; every other click there just
                // leaves that state without acting.
                if (mBinding.isSelf && num != 0) {
                    mBinding.isSelf = false
                    return
                }


                when (num) {
                    0 -> {
                        listener?.onDelete(position)
                    }
                    1 -> {
                        //全文按钮
                        mBinding.commentContent.maxLines = Int.MAX_VALUE

                        mBinding.isExpanded = false
                    }
                    2 -> {
                        //回复
                        MessageReplayActivity.startWithOpenId(context, item.commentId, subjectId, item.openid)
                    }

                    3 -> {
                        //点赞
                        listener?.onPraise(position, mBinding.commentLikedCount, mBinding.commentLikedIcon)
                    }
                    // Cases 4 and 5 behave the same: open the author's profile, then report the
                    // comment id, openid and nickname through onReply.
                    4 -> {
                        //跳转个人中心
                        PersonalCenterActivity.start(context, item.openid)
                        listener?.onReply(
                            item.commentId,
                            item.openid,
                            item.nickname
                        )
                    }
                    5 -> {
                        //跳转个人中心
                        PersonalCenterActivity.start(context, item.openid)
                        listener?.onReply(
                            item.commentId,
                            item.openid,
                            item.nickname
                        )
                    }
                }
            }
        }
    }

    /**
     * 评论内容设置表情
     */
    private fun setContent(reply: String, replyCountText: TextView) {
        // Wrapping the text in a SpannableString lets EmojiReplaceUtil place emoji spans into it.
        val spannableString = SpannableString(reply)
        EmojiReplaceUtil.setEmojiText(replyCountText, spannableString)
    }

    private fun setReplyText(reply: String, name: String, replyCountText: TextView, mContext: Context) {
        val docsTip = "$name:$reply"
        val builder = SpannableString(docsTip)
        val spanDefault1 = ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor))
        // The span covers the name plus the colon, e.g. name "abc" colors indices 0 to 4, which is
        // "abc:", leaving the reply text in the default color.
        builder.setSpan(spanDefault1, 0, name.length + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        EmojiReplaceUtil.setEmojiTextWithLineSpace(
            replyCountText,
            builder,
            textSize = 0,
            lineSpace = 0.32f
        )
    }

    private fun setReplyHtml(to: String, content: String, name: String, replyCountText: TextView) {
        // The replier's name and "@to:" are each wrapped in a font tag with the app color as hex;
        // the content follows without a color tag.
        val result = "<font color='" +
                ResExpFun.colorHex(R.color.appColor) +
                "'>" +
                name +
                "</font>回复<font color='" +
                ResExpFun.colorHex(R.color.appColor) +
                "'>@" +
                to +
                ":</font>" +
                content

        replyCountText.text = Html.fromHtml(result)
    }


}
