/*
 * Shows a paged list of ranked games for the tag whose id and title come in the launching intent.
 * initViewProperty reads those extras and builds the adapter around the shared results list.
 * initData then subscribes dataObserver to the view model's rank data and asks for page 1. Each
 * page that arrives replaces the list when the view model's current page is 1 and is appended
 * otherwise. Reaching the list's end calls loadMore, which requests the next page until totalPages
 * is reached.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.ActGameRankInfoTagBinding
import com.dalsalor.yiyuan.main.game.adapter.TagRankGameListAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoTagGameListVM
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtil

class GameInfoTagRankActivity : BaseActivity() {
    companion object {
        fun start(context: Context, title: String, tagId: String) {
            context.startActivity(
                Intent(context, GameInfoTagRankActivity::class.java)
                    .putExtra("TAG_TITLE", title)
                    .putExtra("TAG_ID", tagId)
            )
        }
    }

    private var binding: ActGameRankInfoTagBinding? = null
    private var adapter: TagRankGameListAdapter? = null
    private val viewModel by viewModels<GameInfoTagGameListVM>()
    private var tagId: String = ""
    private var tagTitle: String = ""
    /**
     * Backing list handed to the adapter and changed in place, so every change must be followed by
     * a notify call on the adapter.
     */
    private val results = ArrayList<RankListBean.DataPage.Result>()
    /**
     * Starts at 1, so a loadMore before any response requests nothing and shows NO_MORE.
     */
    private var totalPages = 1
    /**
     * Takes the page number from the view model's currentPage, not from the response. A page 1
     * clears and fully refreshes the list. A later page inserts only its range: with 10 rows held
     * and 10 new ones, it calls notifyItemRangeInserted(10, 10). A response with a nonzero code or
     * null dataPage leaves the list alone but still reaches the footer and loading steps below.
     */
    private val dataObserver = Observer<RankListBean> {
        if (it.code == 0 && it.dataPage != null) {
            totalPages = it.dataPage.totalPages
            val result = it.dataPage.result
            val i = getGameListViewModel().currentPage
            // Passes true once the current page is at or past totalPages.
            adapter?.setHasMore(i >= totalPages)
            if (i == 1){
                results.clear()
            }
            val start = results.size
            val insert = result.size
            if (result.isNotEmpty()) {
                results.addAll(result)
            }
            if (i == 1){
                adapter?.notifyDataSetChanged()
            } else {
                adapter?.notifyItemRangeInserted(start, insert)
            }
        }
        // Runs after every response, so it replaces the LOADING footer set in loadMore: EMPTY with
        // no rows, NO_MORE otherwise.
        updateFooter()
        // Ends the recycler view's loading state even when the response was rejected, so another
        // load can be triggered.
        binding?.recyclerView?.finishLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActGameRankInfoTagBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        getGameListViewModel().getRankResult().observe(this, dataObserver)
        // loadPage uses tagId, which is read from the intent in initViewProperty, so that method
        // must have run before this request.
        loadPage(1)
    }

    override fun initViewProperty() {
        StatusBarUtil.setStatusBarLightMode(this, true)
        tagId = intent.getStringExtra("TAG_ID").orEmpty()
        tagTitle = intent.getStringExtra("TAG_TITLE").orEmpty()
        binding?.iconImage?.setOnClickListener {
            finish()
        }
        binding?.titleText?.text = tagTitle
        adapter = TagRankGameListAdapter(results, tagId, tagTitle, this)
        binding?.recyclerView?.apply {
            adapter = this@GameInfoTagRankActivity.adapter
            layoutManager = LinearLayoutManager(this@GameInfoTagRankActivity)
            addItemDecoration(VerticalItemDecoration(DensityUtils.dp2px(this@GameInfoTagRankActivity,8)))
            setMode(1)
            setOnLoadListener { loadMore() }
        }
    }

    private fun loadMore() {
        val i = getGameListViewModel().currentPage
        // Example: with currentPage 2 and totalPages 3, page 3 is requested; at page 3 nothing is
        // requested.
        if (i < totalPages) {
            adapter?.setFooterState(PersonalCollectAdapter.LOADING)
            loadPage(i + 1)
        } else {
            adapter?.setFooterState(PersonalCollectAdapter.NO_MORE)
        }
    }

    private fun getGameListViewModel(): GameInfoTagGameListVM {
        return viewModel
    }

    private fun loadPage(page: Int) {
        getGameListViewModel().loadRank(tagId, page)
    }
    private fun updateFooter() {
        if (results.isEmpty()) {
            adapter?.setFooterState(PersonalCollectAdapter.EMPTY)
        } else {
            adapter?.setFooterState(PersonalCollectAdapter.NO_MORE)
        }
    }
}
