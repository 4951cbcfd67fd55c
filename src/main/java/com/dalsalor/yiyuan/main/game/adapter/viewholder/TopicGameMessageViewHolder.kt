/*
 * Binds one topic comment row in a RecyclerView from a TopicCommentBean result: its text with
 * emoji, up to two inline replies, attached pictures, user title badges and like state. bind runs
 * each time the holder is reused, and it calls the same image routine for the comment and for each
 * shown reply, giving replies a narrower width. Every tap goes through one ClickHandler keyed by
 * an action id. That handler shares a long-pressed flag on the binding with the long-click
 * listener, so the click that follows a long press is dropped. Item taps, likes and reply targets
 * go out to the ActionListener, while the profile and reply screens are started directly.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import com.dalsalor.yiyuan.callback.ClickHandler
import gameinfo.MyClickSpan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.custom.UserTitleRecycleView
import com.dalsalor.yiyuan.databinding.GameInfoCommentImgBinding
import com.dalsalor.yiyuan.databinding.LayoutTopicCommentReplayBinding
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.ImageReaderActivity
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.adapter.GameCommentReplayAdapter
import com.dalsalor.yiyuan.main.game.adapter.GameInfoCommentImgAdapter
import com.dalsalor.yiyuan.main.game.help.CommentParseHelper
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.DensityUtils as DensityExpFun
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.dalsalor.yiyuan.utils.extension.setItemOffsets
import com.bumptech.glide.Glide
import com.yuewan.webgame.R

import kotlinx.coroutines.launch

import org.apache.commons.lang.StringUtils

/**
 * @Description 话题
 */

class TopicGameMessageViewHolder(
    private var mBinding: LayoutTopicCommentReplayBinding,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) : RecyclerView.ViewHolder(mBinding.root) {



        /**
         * Shows a comma-separated list of picture URLs either as one image or as a three-column
         * grid. An empty or null list hides the whole card. parentWidth is used only by the grid
         * adapter.
         */
        private fun setCommentImages(
            mContext: Context,
            picList: String?,
            imgBinding: GameInfoCommentImgBinding,
            parentWidth: Int
        ) {
            if (StringUtils.isEmpty(picList)) {
                imgBinding.cardviewIvList.visibility = View.GONE
                return
            }

            // The list is split on commas, so "a,b" gives two entries and a single URL gives a
            // one-element list, which takes the single-image branch.
            val imgList = picList?.split(",")?.toCollection(ArrayList())
            if (imgList.isNullOrEmpty()) return

            imgBinding.cardviewIvList.visibility = View.VISIBLE
            // These binding flags drive the layout: single means exactly one picture, showMore
            // means more than three, and the count text is the size. For example, five pictures
            // give single false, showMore true and count "5".
            imgBinding.setSingle(imgList.size == 1)
            imgBinding.setShowMore(imgList.size > 3)
            imgBinding.setImgCount(imgList.size.toString())

            if (imgList.size > 1) {
                val adapter = GameInfoCommentImgAdapter(imgList, parentWidth)
                with(imgBinding.rvImgList) {
                    val span = 3
                    val spacing = DensityExpFun.dp2px(4)

                    layoutManager = GridLayoutManager(mContext, span)
                    this.adapter = adapter

                    // The left inset is the column times spacing divided by span, and every row
                    // except the last gets spacing below. With spacing 12 px and five items,
                    // position 2 gets left 8 and bottom 12, since it is in row 0. Position 4 gets
                    // left 4 and bottom 0, because (5-1)/3 and 4/3 are both row 1.
                    setItemOffsets { position, itemCount, outRect ->
                        outRect.set(
                            position % span * spacing / span,
                            0,
                            0,
                            if ((itemCount - 1) / span == position / span) 0 else spacing
                        )
                    }
                }
            } else {
                if (imgList.size > 0) {
                    Glide.with(mContext)
                        .load(imgList[0])
                        .into(imgBinding.ivSingleImg)
                }

                // Tapping the single image opens the full-screen reader for the list.
                imgBinding.ivSingleImg.setOnClickListener { openImageViewer(imgList, mContext, it) }
            }
        }

        /**
         * Opens ImageReaderActivity at index 0 with the full list and ignores the clicked view. An
         * empty list opens nothing.
         */
        private fun openImageViewer(imgList: ArrayList<String>, mContext: Context, it: View?) {
            if (imgList.size > 0) {
                ImageReaderActivity.launch(mContext, 0, imgList)
            }
        }

    fun getBinding(): LayoutTopicCommentReplayBinding {
        return mBinding
    }

    /**
     * Fills every part of the row from item. The click handler captures position and reports it to
     * listener, and subjectId is passed on when the reply screen opens. This must run on each
     * rebind, because every listener here closes over the current item.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        item: TopicCommentBean.DataPage.Result,
        activity: Activity,
        listener: ActionListener?,
        position: Int,
        subjectId: String
    ) {
        // Clears any long press left over from the previous item bound to this recycled holder, so
        // the first click on the new item is not swallowed.
        mBinding.setLongPressed(false)
        mBinding.setItem(item)

        //评论区域宽度
        val parentWidth = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 66)

        // Comment pictures are sized to the screen width minus 66 dp, and the replies below use
        // the screen width minus 86 dp.
        setCommentImages(activity, item.getPicList(), mBinding.includeImgList, parentWidth)

        // Title badges appear only when the identity list is non-empty. Their tracking info is
        // tagged with the adapter class name and the commenter's user id.
        if (item.getMemberIdentityList() != null && item.getMemberIdentityList().size > 0) {
            mBinding.rvUserTitle.visibility = View.VISIBLE
            mBinding.rvUserTitle.setData(item.getMemberIdentityList())
            mBinding.rvUserTitle.setTrackInfo(
                activity,
                1,
                7,
                TrackData.create(
                    GameCommentReplayAdapter::class.java.simpleName,
                    GameCommentReplayAdapter::class.java.simpleName
                ),
                UserTitleRecycleView.UserInfo(item.getUserid().toString())
            )
        } else {
            mBinding.rvUserTitle.visibility = View.GONE
        }

        setTextWithEmoji(item.getComment(), mBinding.tvContent)

        // The long click only raises the flag and consumes the event; the ClickHandler below reads
        // the flag.
        mBinding.layoutComment.setOnLongClickListener {
            onCommentLongClick(it)
        }

        //是否点赞
        mBinding.tvAgreeNum.setTextColor(
            ContextCompat.getColor(
                activity,
                if (item.getPraiseSelf()) R.color.appColor else R.color.main_text
            )
        )
        if (item.getPraiseSelf()) {
            mBinding.ivAgree.setImageResource(R.drawable.icon_liked)
        } else {
            mBinding.ivAgree.setImageResource(R.drawable.dynamic_icon_like)
        }

        //评论回复数大于2显示查看全部
        mBinding.setShowAllReply(item.getReplyNum().toInt() > 2)
        // A reply count of 5 sets showAllReply and reads 共5条回复>, while a count of 2 leaves
        // showAllReply false.
        mBinding.tvReplyCount.text = "共" + item.getReplyNum() + "条回复>"

        // Tapping the expand span removes the line limit. It then re-parses the raw comment with
        // its os value and applies highlighting in the lifecycle scope, which replaces the emoji
        // text set earlier.
        mBinding.tvContent.setOnAllSpanClickListener(object : MyClickSpan.OnAllSpanClickListener {
            override fun onClick(v: View?) {
                mBinding.tvContent.setMaxLine(Int.MAX_VALUE)
                lifecycleCoroutineScope.launch {
                    val spannable = CommentParseHelper.parse(item.getComment(),item.getOs())
                    val hightSpannable = com.dalsalor.yiyuan.main.game.help.HighlightHelper.highlight(spannable as Spannable?)
                    mBinding.tvContent.text = hightSpannable
                }
            }
        })

        //评论区域宽度
        val childWidth = DensityUtils.getScreenWidth(activity) - DensityUtils.dp2px(activity, 86)
        // Only the first two replies are drawn, into the fixed tvReplay1 and tvReplay2 slots, and
        // the loop breaks at the third. Type 1 shows "name:comment" and type 2 shows
        // "author回复@target:comment". Any other type leaves the slot's text unchanged but still
        // sets its pictures.
        for (i in 0 until item.getReplyList().size) {
            if (i == 0) {
                if (item.getReplyList()[i].getReplyType() == 1) {
                    setReplyText(
                        item.getReplyList()[i].getComment(),
                        item.getReplyList()[i].getNickname(),
                        mBinding.tvReplay1,
                        activity
                    )
                } else if (item.getReplyList()[i].getReplyType() == 2) {
                    setReplyHtml(
                        item.getReplyList()[i].getReplyNickname(),
                        item.getReplyList()[i].getComment(),
                        item.getReplyList()[i].getNickname(),
                        mBinding.tvReplay1
                    )
                }
                setCommentImages(
                    activity,
                    item.getReplyList()[i].getPicList(),
                    mBinding.includeCommentImg1,
                    childWidth
                )
            } else if (i == 1) {
                if (item.getReplyList()[i].getReplyType() == 1) {
                    setReplyText(
                        item.getReplyList()[i].getComment(),
                        item.getReplyList()[i].getNickname(),
                        mBinding.tvReplay2,
                        activity
                    )
                } else if (item.getReplyList()[i].getReplyType() == 2) {
                    setReplyHtml(
                        item.getReplyList()[i].getReplyNickname(),
                        item.getReplyList()[i].getComment(),
                        item.getReplyList()[i].getNickname(),
                        mBinding.tvReplay2
                    )
                }
                setCommentImages(
                    activity,
                    item.getReplyList()[i].getPicList(),
                    mBinding.includeCommentImg2,
                    childWidth
                )
            } else {
                break
            }
        }

        mBinding.setClickHandler(object : ClickHandler {
            override fun onClick(actionId: Int) {
                // A long press sets the flag, and the click that follows it is swallowed here and
                // the flag cleared. Action 0 still goes through while the flag is set, and it
                // clears the flag too.
                if (mBinding.getLongPressed()) {
                    mBinding.setLongPressed(false)
                    if (actionId != 0) return
                }
                // Action ids: 0 is the whole item, 2 the reply screen, 3 like, and 4 or 5 the
                // avatar or nickname. Other ids do nothing.
                when (actionId) {
                    0 -> {
                        listener?.onItemClick(position)
                    }
                    3 -> { // 点赞
                        listener?.onAgreeClick(position, mBinding.tvAgreeNum, mBinding.ivAgree)
                    }

                    5,4 -> { // 用户头像、昵称
                        // Opens the commenter's profile and also reports the commenter to the
                        // listener as a reply target.
                        PersonalCenterActivity.start(activity, item.getOpenid())
                        listener?.onReplyClick(item.getCommentId(), item.getOpenid(), item.getNickname())
                    }
                    2 -> { // 评论
                        // Opens the reply screen for this comment under subjectId, passing the
                        // commenter's open id.
                        MessageReplayActivity.startWithOpenId(activity, item.commentId, subjectId, item.openid)
                    }
                }

            }
        })
    }

    /**
     * Wraps the comment in a SpannableString and lets EmojiReplaceUtil put the result on the view.
     */
    private fun setTextWithEmoji(content: String?, contentTv: TextView) {
        val spanCharSequence = SpannableString(content)
        EmojiReplaceUtil.replaceEmoji(contentTv, spanCharSequence)
    }

    /**
     * Returning true consumes the long press. The flag it sets is cleared by the next ClickHandler
     * call or by the next bind.
     */
    private fun onCommentLongClick(it: View?): Boolean {
        mBinding.setLongPressed(true)
        return true
    }

    /**
     * Builds "name:comment" and colors the name and colon with the app color. With name "Tom" and
     * comment "hi", the span covers indices 0 to 4, which is "Tom:". replyName must not be null,
     * because !! throws on null. The inclusive flags give the span's color to text inserted at
     * either edge.
     */
    private fun setReplyText(replyComment: String?, replyName: String?, replyTv: TextView, context: Context) {
        val replaceStr = "$replyName:$replyComment"
        val spanStr = SpannableString(replaceStr)
        spanStr.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.appColor)),
            0,
            replyName!!.length + 1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        EmojiReplaceUtil.replaceEmojiScaled(replyTv, spanStr,0 , 0.32f)
    }

    /**
     * Shows "toName回复@replyName:comment" with both names in the app color. bind passes the reply
     * author as toName and the replied-to user as replyName. A null argument prints as the text
     * "null" because of toString.
     */
    private fun setReplyHtml(replyName: String?, replyComment: String?, toName: String?, replyTv: TextView) {
        // user text is escaped so it cannot add its own markup
        val replaceStr =
            "<font color='${ResExpFun.getColorString(R.color.appColor)}'>${TextUtils.htmlEncode(toName.toString())}</font>回复<font color='${ResExpFun.getColorString(R.color.appColor)}'>@${TextUtils.htmlEncode(replyName.toString())}:</font>${TextUtils.htmlEncode(replyComment.toString())}"
        replyTv.text = Html.fromHtml(replaceStr)
    }


    /**
     * Callbacks from a row to its host. position is the adapter position captured when bind ran.
     */
    interface ActionListener {
        fun onItemClick(position: Int)
        /**
         * Receives the comment id, open id and nickname of the commenter whose avatar or name was
         * tapped.
         */
        fun onReplyClick(commentId: Int, recipientOpenId: String, userName: String)
        /**
         * Receives this row's like count text and like icon along with the position.
         */
        fun onAgreeClick(position: Int, agreeTv: TextView, agreeImg: ImageView)
    }

}
