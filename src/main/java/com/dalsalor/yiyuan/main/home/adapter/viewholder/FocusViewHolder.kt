/*
 * Hosts the key-game list inside a home-feed item. bindData attaches an adapter owned by the
 * caller, so the rows come from that adapter; the result passed in only decides whether binding
 * happens.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecommendFocusAdapter

class FocusViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    // keygame 列表
    private val recyclerView: RecyclerView = view.requireViewById(R.id.rv_list)

    fun bindData(
        result: RecomTopResult?,
        recomFocusAdapter: RecommendFocusAdapter
    ) {
        // A null result or keygameVo leaves the list as it was last bound.
        if (result?.keygameVo == null) return
        // The outer feed handles scrolling instead of this inner list.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        recyclerView.adapter = recomFocusAdapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

}
