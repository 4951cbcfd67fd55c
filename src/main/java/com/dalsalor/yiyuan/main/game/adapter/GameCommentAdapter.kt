/*
 * Binds the short comment summary on the game detail page. Each row shows the same fields as
 * CommentAdapter, and also moreText when the item's isShowLookMore flag is set. There is no
 * footer, so the count equals the list size. Like taps go to GameCommentListener with the current
 * position. Reply taps call onReply and then open MessageReplayActivity, while comment-body taps
 * open it without notifying. messageType, gameId and gameName are fixed for the adapter's
 * lifetime.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBinding
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity

import comment.GameCommentListener

/**
 * 游戏详情页的评价摘要（最多三条）；最后一条显示“查看更多”
 */
class GameCommentAdapter(
    private val activity: Activity,
    private val commentList: ArrayList<GameCommentBean.Data.DataPage.Result>,
    private val messageType: Int,
    private val gameId: Int,
    private val gameName: String,
    private val scope: LifecycleCoroutineScope
) : RecyclerView.Adapter<GameCommentAdapter.Holder>() {

    class Holder(val binding: ItemGameinfoCommentBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: GameCommentListener? = null

    fun setListener(listener: GameCommentListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = commentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(ItemGameinfoCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val binding = holder.binding
        val item = commentList[position]
        binding.setCommentResult(item)
        binding.setOwnComment(item.oneself)
        binding.avatarView.setUserIcon(item.headImg, null)
        binding.nicknameText.text = item.nickname ?: ""
        binding.contentText.text = item.comment ?: ""
        binding.timeText.text = item.creatTimeShow ?: ""
        binding.likeCountText.text = item.likeNum ?: "0"
        binding.likeCountText.isSelected = item.praiseSelf
        binding.replyCountText.text = item.replyNum.toString()
        binding.divider.visibility = if (item.notShowSplit) View.GONE else View.VISIBLE
        // Visibility follows each item's flag, not its position, so the list builder must set the
        // flag on the intended row.
        binding.moreText.visibility = if (item.isShowLookMore) View.VISIBLE else View.GONE
        // Pieces are split on commas with empty ones dropped; no pieces hides the image grid.
        val pics = item.picList?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
        binding.pictureGridFirst.root.visibility = if (pics.isEmpty()) View.GONE else View.VISIBLE
        if (pics.isNotEmpty()) {
            // Three columns, with a new layout manager and adapter on each bind so recycled rows
            // show only their own images.
            binding.pictureGridFirst.rvArticlePic.layoutManager = GridLayoutManager(activity, 3)
            binding.pictureGridFirst.rvArticlePic.adapter = GameCommentImgAdapter(ArrayList(pics))
        }
        binding.executePendingBindings()

        // 点赞回调传的是列表下标
        binding.likeLayout.setOnClickListener {
            listener?.onLike(holder.bindingAdapterPosition, binding.likeCountText, binding.badgeIcon)
        }
        binding.replyLayout.setOnClickListener {
            // The listener is told first, then the reply screen opens with this adapter's
            // messageType.
            listener?.onReply(holder.bindingAdapterPosition)
            MessageReplayActivity.startMessageReplay(activity, item.commentId, gameName, messageType, gameId.toString(), item.oneself)
        }
        binding.commentLayout.setOnClickListener {
            // The same screen as a reply tap, but without calling onReply.
            MessageReplayActivity.startMessageReplay(activity, item.commentId, gameName, messageType, gameId.toString(), item.oneself)
        }
    }
}
