/*
 * Shows paged posts as rows of four stacked TextViews: author, title, content and like count. As a
 * PagingDataAdapter it receives PagingData and uses DIFF to decide which rows changed.
 * onBindViewHolder reads each bean through getItem and wires the like view and the whole row to
 * the two callbacks.
 */
package com.dalsalor.yiyuan.main.community.adapter.recyclerview

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 关注动态列表：作者、标题、正文和点赞数；点赞数可点击，整行点击打开详情
 */
class FollowedObjPostAdapter(
    private val onLikeClick: (ArticleInfoBean) -> Unit,
    private val onItemClick: (ArticleInfoBean) -> Unit,
) : PagingDataAdapter<ArticleInfoBean, FollowedObjPostAdapter.Holder>(DIFF) {

    /**
     * Keeps the four TextViews so binding does not have to search the view tree.
     */
    class Holder(
        root: LinearLayout,
        val author: TextView,
        val title: TextView,
        val content: TextView,
        val like: TextView,
    ) : RecyclerView.ViewHolder(root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val pad = DensityUtils.dp2px(14)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad / 2, pad, pad / 2)
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        /**
         * Creation order fixes the on-screen order; indices 0 to 3 become author, title, content
         * and like in the Holder call below.
         */
        val views = List(4) { TextView(context).also { root.addView(it) } }
        return Holder(root, views[0], views[1], views[2], views[3])
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem returns null for a placeholder, and such a row is left unbound.
        val bean = getItem(position) ?: return
        holder.author.text = bean.author?.nickName ?: ""
        holder.title.text = bean.title ?: ""
        holder.content.text = bean.content ?: ""
        holder.like.text = bean.likeCountStr ?: "0"
        // Only a praiseSelf of exactly 1 shows as liked.
        holder.like.isSelected = bean.praiseSelf == 1
        holder.like.setOnClickListener { onLikeClick(bean) }
        holder.itemView.setOnClickListener { onItemClick(bean) }
    }

    companion object {
        /**
         * Rows are matched by articleId; a matched row is rebound only when like state, like count
         * text, title or content differ, so a change in the author's name alone does not redraw
         * it.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ArticleInfoBean>() {
            override fun areItemsTheSame(oldItem: ArticleInfoBean, newItem: ArticleInfoBean) =
                oldItem.articleId == newItem.articleId

            override fun areContentsTheSame(oldItem: ArticleInfoBean, newItem: ArticleInfoBean) =
                oldItem.praiseSelf == newItem.praiseSelf && oldItem.likeCountStr == newItem.likeCountStr &&
                    oldItem.title == newItem.title && oldItem.content == newItem.content
        }
    }
}
