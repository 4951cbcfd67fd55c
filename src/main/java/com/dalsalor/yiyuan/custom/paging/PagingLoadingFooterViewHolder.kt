/*
 * Binds one load state to the footer. The progress bar is visible only while loading, each state
 * gets its own text, and a click on the whole row runs the retry callback only in the error state.
 */
package com.dalsalor.yiyuan.custom.paging

import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.ItemPagingFooterBinding
import com.dalsalor.yiyuan.utils.extension.ResExpFun
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lqsy.liuqi00.R

open class PagingLoadingFooterViewHolder(private val binding: ItemPagingFooterBinding, private val retry: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    open fun bind(loadState: LoadState) {
        val loadingPb = binding.loadingPb
        val visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        loadingPb.visibility = visibility
        VdsAgent.onSetViewVisibility(loadingPb, visibility)
        // LoadState is sealed with these three subclasses, so the when is exhaustive without an
        // else branch.
        val text = when (loadState) {
            is LoadState.Loading -> ResExpFun.getString(R.string.loading)
            is LoadState.NotLoading -> ResExpFun.getString(R.string.string_not_more)
            is LoadState.Error -> "加载失败，点击重试"
        }
        binding.footerText.text = text
        if (loadState is LoadState.Error) {
            binding.root.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                retry()
            }
        } else {
            // Holders are reused, so clearing the listener stops a row that was earlier bound to
            // an error from still retrying on click.
            binding.root.setOnClickListener(null)
        }
    }

}
