/*
 * Search screen built in code on top of the inflated root: a search box, then either the
 * pre-search fragment or the result list below it. Submitting text asks the view model for page 1,
 * and results arrive through viewModel.data. Page 1 replaces the list and later pages append to
 * it. Scrolling near the end requests the next page, with the loading flag blocking duplicate
 * requests. Clearing the box switches back to the pre-search fragment, and a download receiver
 * redraws the rows whose game changed download state.
 */
package com.dalsalor.yiyuan.main.search.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.db.entity.DownloadEntity
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.dalsalor.yiyuan.databinding.ActivitySearchBinding
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver
import com.dalsalor.yiyuan.main.search.adapter.SearchViewHolder
import com.dalsalor.yiyuan.main.search.fragment.ShowPreFragment
import com.dalsalor.yiyuan.main.search.viewmodel.SearchViewModel

/**
 * 搜索页：输入框为空时显示热词/热门游戏（ShowPreFragment），输入后显示搜索结果
 */
class SearchActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context ?: return
            val intent = Intent(context, SearchActivity::class.java)
            // Starting an activity from a non-activity context, such as the application, needs the
            // new-task flag.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val viewModel: SearchViewModel by viewModels()
    private lateinit var binding: ActivitySearchBinding
    private lateinit var searchEdit: EditText
    private lateinit var preContainer: FrameLayout
    private lateinit var resultList: RecyclerView
    /**
     * Backs the adapter; only the data observer fills it, and it is cleared when page 1 arrives.
     */
    private val results = arrayListOf<SearchBean>()
    /**
     * The trimmed keyword of the current search, reused for paging, for every row bind and for
     * click reports.
     */
    private var searchText = ""
    private var totalPages = 1
    /**
     * True from sending a search request until its reply reaches the observer; it keeps the scroll
     * listener from asking for the same next page twice.
     */
    private var loading = false

    private val adapter = object : RecyclerView.Adapter<SearchViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
            SearchViewHolder(SearchLayoutBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
            holder.binding.setSearchBean(results[position])
            // Type 0 marks a row of the search results; the hot-game carousel binds its rows with
            // type 1.
            holder.bind(this@SearchActivity, searchText, results[position], 0, position)
        }

        override fun getItemCount(): Int = results.size
    }

    /** 下载状态变化时刷新对应游戏的行，按钮随下载走到结束状态 */
    private val downloadReceiver by lazy {
        object : DownloadBroadcastReceiver(this) {
            /**
             * Both download progress and task deletion redraw only the matching row.
             */
            override fun onReceiveDownloader(entity: DownloadEntity) = refreshGame(entity.gameId)

            override fun onReceiveDeleteTask(gameId: Int, url: String?) = refreshGame(gameId)
        }
    }

    private fun refreshGame(gameId: Int) {
        // A game that is not in the current results gives -1, and nothing is redrawn.
        val index = results.indexOfFirst { it.gameId == gameId }
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    override fun initViewProperty() {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The inflated root must be a LinearLayout, because the views below are added to it in
        // order.
        val root = binding.root as LinearLayout
        searchEdit = EditText(this).apply {
            hint = "搜索游戏"
            setSingleLine()
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        // The generated id lets the fragment transaction target this container.
        preContainer = FrameLayout(this).apply { id = View.generateViewId() }
        resultList = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = this@SearchActivity.adapter
            visibility = View.GONE
        }
        root.addView(searchEdit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(preContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // Both panes have zero height and weight 1; one of them is always GONE, so the visible
        // pane fills the space under the box.
        root.addView(resultList, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        supportFragmentManager.beginTransaction()
            .replace(preContainer.id, ShowPreFragment.newInstance())
            .commit()

        // Treats the keyboard's search action and a hardware Enter key the same way; returning
        // true consumes the event.
        searchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                search(searchEdit.text.toString())
                true
            } else false
        }
        searchEdit.doAfterTextChanged {
            // Only emptying the box switches views; typed text is not searched until it is
            // submitted.
            if (it.isNullOrBlank()) showPre()
        }
        resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // Loads the next page when the list scrolls down, the last visible row is within
                // two of the end, no request is pending and pages remain. E.g. with 20 results on
                // page 1 of 3, row 18 in view requests page 2.
                if (dy > 0 && !loading && lm.findLastVisibleItemPosition() >= results.size - 2 && viewModel.pageNo < totalPages) {
                    loading = true
                    viewModel.search(searchText, viewModel.pageNo + 1)
                }
            }
        })
    }

    override fun initData() {
        downloadReceiver.registerReceiver()
        // A keyword set elsewhere, such as a hot-word tap, fills the box, puts the cursor at the
        // end and runs the search.
        viewModel.searchKey.observe(this) { key ->
            if (!key.isNullOrBlank()) {
                searchEdit.setText(key)
                searchEdit.setSelection(key.length)
                search(key)
            }
        }
        // loading is cleared on every reply, failures included, so scrolling can try again.
        viewModel.data.observe(this) { model ->
            loading = false
            val page = model?.dataPage
            // A null model, a non-zero code or a missing page shows the message and leaves the
            // list unchanged.
            if (model == null || model.code != 0 || page == null) {
                showErrorMsg(model?.message)
                return@observe
            }
            totalPages = page.totalPages
            // Page 1 or lower starts a fresh list; later pages append to it.
            if (page.pageNo <= 1) results.clear()
            page.result?.let { results.addAll(it) }
            adapter.notifyDataSetChanged()
        }
    }

    private fun search(text: String) {
        // Blank input is ignored, so the result pane never opens for whitespace.
        if (text.isBlank()) return
        searchText = text.trim()
        preContainer.visibility = View.GONE
        resultList.visibility = View.VISIBLE
        loading = true
        viewModel.search(searchText, 1)
    }

    private fun showPre() {
        // Resets the view model's searching flag, which search sets to true.
        viewModel.isSearching.set(false)
        resultList.visibility = View.GONE
        preContainer.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Unregistered before super so that the receiver registered in initData does not outlive
        // the activity.
        downloadReceiver.unregisterReceiver()
        super.onDestroy()
    }

    /** 上报搜索结果点击 */
    fun report(gameId: Int) {
        // Pairs the clicked game with the current keyword for the click report.
        viewModel.reportClick(gameId, searchText)
    }
}
