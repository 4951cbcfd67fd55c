/*
 * Shows a footer row under a paging list that reflects its load state, and sends the footer's
 * retry action back to the paging adapter it was built with.
 */
package com.dalsalor.yiyuan.custom.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.paging.PagingDataAdapter
import com.dalsalor.yiyuan.databinding.ItemPagingFooterBinding

class PagingLoadingFooterAdapter(private val adapter: PagingDataAdapter<*, *>) : LoadStateAdapter<PagingLoadingFooterViewHolder>() {

    override fun onBindViewHolder(holder: PagingLoadingFooterViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PagingLoadingFooterViewHolder {
        val binding = ItemPagingFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PagingLoadingFooterViewHolder(binding) { adapter.retry() }
    }

    /**
     * Loading always shows the row. An error or the end of pagination shows it only once the list
     * already has items, so an empty list gets no footer.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading
                || (loadState is LoadState.Error && adapter.itemCount > 0)
                || (loadState is LoadState.NotLoading && adapter.itemCount > 0 && loadState.endOfPaginationReached)
    }
}
