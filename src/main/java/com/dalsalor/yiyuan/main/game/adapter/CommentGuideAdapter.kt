/*
 * Shows a list of comment-guide icons, each loaded from its bean's guideIcon with Coil. Tapping a
 * row hands that bean to onItemClick. The items list is fixed at construction, and the adapter
 * keeps no other state.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalsalor.yiyuan.bean.AppCommentGuideBean
import com.dalsalor.yiyuan.databinding.ItemCommentGuideBinding

class CommentGuideAdapter(
    private val items: List<AppCommentGuideBean>,
    private val onItemClick: (AppCommentGuideBean) -> Unit,
) : RecyclerView.Adapter<CommentGuideAdapter.Holder>() {
    class Holder(val binding: ItemCommentGuideBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.ivIcon.load(item.guideIcon)
        /**
         * The listener captures the bound item, so a recycled row reports the bean it was most
         * recently bound to.
         */
        holder.binding.root.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder {
        return Holder(ItemCommentGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = items.size
}
