/*
 * Gives SwipeRefreshLayout one pull-to-refresh look in setupRefreshLayout, which every other
 * refresh function here forwards to, and wraps a paging adapter with a load-state footer.
 */
package com.dalsalor.yiyuan.utils.extension

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.custom.paging.PagingLoadingFooterAdapter

/**
 * 下拉刷新统一样式：白色圆底、主题色进度
 */
fun SwipeRefreshLayout.setupRefreshLayout() {
    // The white is resolved through ResExpFun, which uses the application context from BTApp
    // rather than the layout's own.
    setProgressBackgroundColorSchemeColor(ResExpFun.getColor(R.color.white))
    setColorSchemeResources(R.color.appColor)
}

/**
 * Without this JvmName, the top-level function and the extension would both compile to a static
 * setupRefreshLayout(SwipeRefreshLayout) and clash; Java sees this one as setupRefreshLayoutOf.
 */
@JvmName("setupRefreshLayoutOf")
fun setupRefreshLayout(layout: SwipeRefreshLayout) = layout.setupRefreshLayout()

fun SwipeRefreshLayout.setRefreshStyle() = setupRefreshLayout()

fun SwipeRefreshLayout.setStyle() = setupRefreshLayout()

fun SwipeRefreshLayout.initStyle() = setupRefreshLayout()

fun SwipeRefreshLayout.setDefaultStyle() = setupRefreshLayout()

fun SwipeRefreshLayout.setNormalStyle() = setupRefreshLayout()

fun SwipeRefreshLayout.setupRefresh() = setupRefreshLayout()

fun SwipeRefreshLayout.setupRefreshStyle() = setupRefreshLayout()

/**
 * Turns the pull gesture back on before styling.
 */
fun SwipeRefreshLayout.enableRefresh() {
    isEnabled = true
    setupRefreshLayout()
}

/** 分页列表底部加上"加载中/没有更多"的尾部 */
fun PagingDataAdapter<*, *>.withLoadMoreFooter(): ConcatAdapter =
    withLoadStateFooter(PagingLoadingFooterAdapter(this))
