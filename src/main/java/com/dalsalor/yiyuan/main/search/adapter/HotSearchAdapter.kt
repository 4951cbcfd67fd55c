/*
 * Feeds a paged hot-games carousel in which each page holds its own vertical list of games, shown
 * with the search-result row. A new nested adapter is created for a page's list each time that
 * page is bound. Nested rows bind only when their context is a SearchActivity.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.bean.search.SearchHotGameBean
import com.dalsalor.yiyuan.databinding.LayoutSearchHotSameBodyBinding
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding
import com.dalsalor.yiyuan.main.search.activity.SearchActivity

/**
 * 搜索页的热门游戏轮播：每页一组游戏，每行一个搜索结果样式的游戏卡片
 */
class HotSearchAdapter(private val pages: List<SearchHotGameBean>) :
    RecyclerView.Adapter<HotSearchAdapter.PageHolder>() {

    class PageHolder(val binding: LayoutSearchHotSameBodyBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val binding = LayoutSearchHotSameBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // ViewPager2 的每页必须铺满
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        /**
         * The layout manager is set once per holder; rebinding only swaps the adapter.
         */
        binding.recyclerView.layoutManager = LinearLayoutManager(parent.context)
        return PageHolder(binding)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.recyclerView.adapter = GamesAdapter(pages[position].gameList)
        // An empty game list hides the page's content through the binding's visible flag.
        holder.binding.setVisible(pages[position].gameList.isNotEmpty())
    }

    override fun getItemCount(): Int = pages.size

    /** 一页里的游戏；热搜卡片 type 为 1 */
    private class GamesAdapter(private val games: List<SearchBean>) : RecyclerView.Adapter<SearchViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
            SearchViewHolder(SearchLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
            // Rows bind only inside SearchActivity; in any other context the row stays as
            // inflated.
            val activity = holder.itemView.context as? SearchActivity ?: return
            // An empty keyword and type 1 mark a hot-game row rather than a search result.
            holder.bind(activity, "", games[position], 1, position)
        }

        override fun getItemCount(): Int = games.size
    }
}
