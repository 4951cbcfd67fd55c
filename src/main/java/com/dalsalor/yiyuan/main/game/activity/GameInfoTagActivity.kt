/*
 * Shows the games for one tag as a paged list that loads more at its end. The start helper passes
 * the tag id and title as extras, which initViewProperty reads before building the adapter and
 * list; initData then subscribes to the view model and asks for page 1. Each response is merged
 * into games, and onLoadMore keeps asking for the next page until totalPages is reached. Footer
 * and loading indicator are reset after every response or error.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.databinding.ActGameInfoTagBinding
import com.dalsalor.yiyuan.main.game.adapter.TagGameListAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.GameInfoTagGameListVM
import com.dalsalor.yiyuan.main.home.view.VerticalItemDecoration
import com.dalsalor.yiyuan.main.personal.adapter.PersonalCollectAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtil

class GameInfoTagActivity : BaseActivity() {

    private var binding: ActGameInfoTagBinding? = null

    private var adapter: TagGameListAdapter? = null

    private val viewModel by viewModels<GameInfoTagGameListVM>()

    private var tagId: String = ""
    private var title: String = ""

    /**
     * Only changed in place, and each change is followed by a notify call on the adapter, which
     * was built with this list.
     */
    private val games = ArrayList<CategoryGameBean>()

    /**
     * Starts at 1, so a load-more before the first response sets NO_MORE instead of asking for
     * another page.
     */
    private var totalPages = 1

    companion object {
        fun start(context: Context, title: String, tagId: String) {
            val intent = Intent(context, GameInfoTagActivity::class.java)
            intent.putExtra("TAG_TITLE", title)
            intent.putExtra("TAG_ID", tagId)
            context.startActivity(intent)
        }
    }

    private val dataObserver = Observer<BaseDataModel<PageData<CategoryGameBean>>> {
        it.data?.run {
            this@GameInfoTagActivity.totalPages = totalPages
            val page = result
            val currentPage = viewModel.currentPage
            // True once the view model's current page has reached the last one, e.g. page 3 of 3.
            adapter?.setHasMore(currentPage >= totalPages)
            // Page 1 replaces what is held, so loading it again does not append duplicates.
            if (currentPage == 1) {
                games.clear()
            }
            val startPosition = games.size
            val addPageCount = page.size
            if (page.isNotEmpty()) {
                games.addAll(page)
            }
            if (currentPage == 1) {
                adapter?.notifyDataSetChanged()
            } else {
                // Example: with 20 games held and a second page of 10, positions 20 to 29 are
                // announced as inserted.
                adapter?.notifyItemRangeInserted(startPosition, addPageCount)
            }
        }

        updateFooter()
        binding?.recyclerView?.finishLoading()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onLoadMore() {
        // The page number comes from the view model; example: on page 2 of 3 this asks for page 3,
        // while on page 3 of 3 only the footer changes.
        if (viewModel.currentPage < totalPages) {
            adapter?.setFooterState(PersonalCollectAdapter.LOADING)
            loadPage(viewModel.currentPage + 1)
        } else {
            adapter?.setFooterState(PersonalCollectAdapter.NO_MORE)
        }
    }

    private fun loadPage(currentPage: Int) {
        viewModel.loadData(tagId, currentPage, this@GameInfoTagActivity)
    }

    override fun initData() {
        viewModel.data.observe(this, dataObserver)
        loadPage(1)
    }

    override fun initViewProperty() {
        StatusBarUtil.transparencyBar(this, true)

        tagId = intent.getStringExtra("TAG_ID") ?: ""
        title = intent.getStringExtra("TAG_TITLE") ?: ""

        binding?.iconImage?.setOnClickListener(this::onBackClick)
        binding?.titleText?.text = title
        adapter = TagGameListAdapter(games, tagId, title, this@GameInfoTagActivity)
        binding?.recyclerView?.apply {
            setAdapter(this@GameInfoTagActivity.adapter)
            layoutManager = LinearLayoutManager(this@GameInfoTagActivity)
            addItemDecoration(VerticalItemDecoration(DensityUtils.dp2px(this@GameInfoTagActivity, 8)))
            setMode(1)
            setOnLoadListener { onLoadMore() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is created before super.onCreate, so any override called during the base
        // class's onCreate already finds it set.
        binding = ActGameInfoTagBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * The message is not shown; the loading indicator stops and the footer is recomputed from the
     * games already held.
     */
    override fun showErrorMsg(msg: String?) {
        binding?.recyclerView?.finishLoading()
        updateFooter()
    }

    /**
     * EMPTY when no game is held, otherwise NO_MORE; runs after every response and every error.
     */
    private fun updateFooter() {
        if (games.isEmpty()) {
            adapter?.setFooterState(PersonalCollectAdapter.EMPTY)
        } else {
            adapter?.setFooterState(PersonalCollectAdapter.NO_MORE)
        }
    }
}
