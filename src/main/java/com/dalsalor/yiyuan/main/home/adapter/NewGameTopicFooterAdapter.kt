/*
 * Drives the footer row of a paged list from the paging load state. The row appears while a page
 * is loading, showing a progress bar, and once the last page has loaded, showing a fixed
 * end-of-list message. It stays hidden on load errors and while more pages remain.
 */
package com.dalsalor.yiyuan.main.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemNewGameTopicFooterBinding
import com.lqsy.liuqi00.R

class NewGameTopicFooterAdapter : LoadStateAdapter<NewGameTopicFooterAdapter.Holder>() {
    class Holder(val binding: ItemNewGameTopicFooterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: Holder,
        loadState: LoadState
    ) {
        /**
         * Among the states shown here, NotLoading always means the end was reached, so the message
         * and the spinner never show together.
         */
        holder.binding.noGamesLayout.root.isVisible = loadState is LoadState.NotLoading
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading

        /**
         * The text is reset on every bind from the string resource.
         */
        holder.binding.noGamesLayout.messageText.setText(holder.binding.root.context.getString(R.string.new_game_module_footer_tips))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): Holder {
        return Holder(
            ItemNewGameTopicFooterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // Because && binds tighter than ||, this reads as (NotLoading and end reached) or Loading;
        // Error returns false.
        return loadState is LoadState.NotLoading && loadState.endOfPaginationReached ||loadState is LoadState.Loading
    }
}
