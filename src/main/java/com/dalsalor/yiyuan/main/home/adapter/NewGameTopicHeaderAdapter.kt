/*
 * Provides a header row for a paged list whose title is the mutable headerText. The row is always
 * part of the list, but its content shows only when loading is idle and a title is set.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemRecenOpenServerHeaderBinding

class NewGameTopicHeaderAdapter : LoadStateAdapter<NewGameTopicHeaderAdapter.HeaderViewHolder>() {
    /**
     * Setting this does not rebind the row by itself, so a new value appears only on the next
     * bind.
     */
    var headerText:String? = null

    class HeaderViewHolder(val binding: ItemRecenOpenServerHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: HeaderViewHolder,
        loadState: LoadState
    ) {
        /**
         * A null or empty title, or a Loading or Error state, hides the root while the item stays
         * in the list.
         */
        holder.binding.root.isVisible = loadState is LoadState.NotLoading && !headerText.isNullOrEmpty()

        holder.binding.titleText.text = headerText
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): HeaderViewHolder {
        return HeaderViewHolder(
            ItemRecenOpenServerHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Keeping the item in every state means the header is never inserted or removed; only the
        // visibility set in onBindViewHolder changes.
        return true
    }
}
