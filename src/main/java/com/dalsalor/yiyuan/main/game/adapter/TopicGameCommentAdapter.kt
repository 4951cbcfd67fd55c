/*
 * Lists topic comments followed by one extra footer row whose look depends on footerState. The
 * data list is held, not copied, so the caller changes it and must notify the adapter; the footer
 * always sits at index data.size. Comment rows receive the shared lifecycleScope when created, and
 * the activity, action listener, position and subjectId when bound.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.yiyuan.bean.details.TopicCommentBean
import com.dalsalor.yiyuan.databinding.LayoutTopicCommentReplayBinding
import com.dalsalor.yiyuan.databinding.TopicNoCommentLoadMoreBinding
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicFootViewHolder
import com.dalsalor.yiyuan.main.game.adapter.viewholder.TopicGameMessageViewHolder

/**
 * 专题（话题）页的留言列表，末尾一行为加载状态：0 隐藏，1 加载中，2 没有更多
 */
class TopicGameCommentAdapter(
    private val activity: Activity,
    private val data: ArrayList<TopicCommentBean.DataPage.Result>,
    private val subjectId: String,
    private val lifecycleScope: LifecycleCoroutineScope
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var actionListener: TopicGameMessageViewHolder.ActionListener? = null

    /**
     * Setting the state rebinds only the footer; for example, with 5 comments the footer at index
     * 5 is refreshed.
     */
    var footerState = 0
        set(value) {
            field = value
            notifyItemChanged(data.size)
        }

    fun setLoading(state: Int) {
        footerState = state
    }

    fun setActionListener(listener: TopicGameMessageViewHolder.ActionListener) {
        actionListener = listener
    }

    /**
     * One more than the number of comments, for the footer, so an empty list still shows a single
     * footer row at index 0.
     */
    override fun getItemCount(): Int = data.size + 1

    override fun getItemViewType(position: Int): Int = if (position == data.size) TYPE_FOOT else TYPE_COMMENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_FOOT) {
            TopicFootViewHolder(TopicNoCommentLoadMoreBinding.inflate(inflater, parent, false))
        } else {
            TopicGameMessageViewHolder(LayoutTopicCommentReplayBinding.inflate(inflater, parent, false), lifecycleScope)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicFootViewHolder) {
            holder.setLoadMoreState(activity, footerState)
        } else if (holder is TopicGameMessageViewHolder) {
            // The listener is null if setActionListener was not called before binding.
            holder.bind(data[position], activity, actionListener, position, subjectId)
        }
    }

    companion object {
        private const val TYPE_COMMENT = 0
        private const val TYPE_FOOT = 1
    }
}
