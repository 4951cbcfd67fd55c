/*
 * Binds a game's full comment list followed by one footer row that shows the load-more state.
 * Positions 0 to size-1 are comments and position size is the footer, so the count is always the
 * list size plus one. Like and delete taps go to the OnCommentActionListener with the row's
 * current adapter position. Reply and comment-body taps open MessageReplayActivity directly.
 * setLoadState redraws every row, not just the footer.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.GameCommentBean
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity
import com.dalsalor.yiyuan.main.game.adapter.viewholder.FootViewHolder

import listener.OnCommentActionListener

/**
 * 游戏评价列表（评价页），末尾一行为加载更多：0 隐藏，1 加载中，2 没有更多
 */
class CommentAdapter(
    private val activity: Activity,
    private val commentList: ArrayList<GameCommentBean.Data.DataPage.Result>,
    private val context: Context,
    private val gameId: Int,
    private var gameName: String?,
    private val scope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class CommentHolder(val binding: ItemGameinfoCommentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stays null until setListener is called; like and delete taps before that do nothing.
     */
    private var listener: OnCommentActionListener? = null
    /**
     * Passed as-is to FootViewHolder.setLoadMoreState; starts at 0.
     */
    private var loadState = 0

    fun setListener(listener: OnCommentActionListener) {
        this.listener = listener
    }

    /**
     * openReply reads this field when tapped, so a name set after binding is still used.
     */
    fun setGameName(gameName: String?) {
        this.gameName = gameName
    }

    fun setLoadState(state: Int) {
        loadState = state
        // notifyDataSetChanged rebinds all rows even though only the footer depends on loadState.
        notifyDataSetChanged()
    }

    /**
     * Example with 3 comments: positions 0–2 are comments and position 3 is the footer. An empty
     * list shows only the footer.
     */
    override fun getItemViewType(position: Int): Int = if (position == commentList.size) TYPE_FOOT else TYPE_COMMENT

    override fun getItemCount(): Int = commentList.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FOOT) {
            FootViewHolder(MessageLoadMoreBinding.inflate(inflater, parent, false))
        } else {
            CommentHolder(ItemGameinfoCommentBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FootViewHolder) {
            holder.setLoadMoreState(context, loadState)
            return
        }
        val binding = (holder as CommentHolder).binding
        // commentList must not change without a notify call, or this index can fall outside the
        // list.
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
        // picList is a comma-separated string with empty pieces dropped. "a.jpg,,b.jpg" gives two
        // images, and "" or null hides the grid.
        val pics = item.picList?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
        binding.pictureGridFirst.root.visibility = if (pics.isEmpty()) View.GONE else View.VISIBLE
        if (pics.isNotEmpty()) {
            // A new three-column layout manager and a new image adapter are set on each bind, so a
            // recycled row never shows another comment's images.
            binding.pictureGridFirst.rvArticlePic.layoutManager = GridLayoutManager(context, 3)
            binding.pictureGridFirst.rvArticlePic.adapter = GameCommentImgAdapter(ArrayList(pics))
        }
        // Applies the binding variables immediately, so a recycled row does not briefly show the
        // previous comment.
        binding.executePendingBindings()

        binding.likeLayout.setOnClickListener {
            // The position is read when tapped, so it reflects inserts and removals made after
            // binding.
            listener?.onLikeClick(holder.bindingAdapterPosition, binding.likeCountText, binding.badgeIcon)
        }
        binding.actionLayout.setOnClickListener {
            // Delete is only offered for the user's own comments; taps on other rows are ignored.
            if (item.oneself) listener?.onDeleteClick(holder.bindingAdapterPosition)
        }
        val openReply = View.OnClickListener {
            // The message type is fixed at 1 in this adapter.
            MessageReplayActivity.startMessageReplay(activity, item.commentId, gameName, 1, gameId.toString(), item.oneself)
        }
        binding.replyLayout.setOnClickListener(openReply)
        binding.commentLayout.setOnClickListener(openReply)
    }

    companion object {
        private const val TYPE_COMMENT = 0
        private const val TYPE_FOOT = 1
    }
}
