/*
 * Shows a paged list of games for the group id passed in the launching Intent, loading pages
 * through GroupGamesVM and appending each delivered page to one list that backs RankTagAdapter.
 * initViewProperty reads the id and builds the adapter, and initData then wires up the observer,
 * the load-more and click listeners, and pull-to-refresh. Refresh and the first load request page
 * 1, and that page replaces the list when it arrives. Load-more asks for the next page until
 * viewModel.pageNo reaches totalPages. Item clicks open the game details and report the click
 * along with the displayed title.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.GroupGameBean
import com.dalsalor.yiyuan.databinding.ActGroupGamesBinding
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.adapter.RankTagAdapter
import com.dalsalor.yiyuan.main.game.view.MarginVerticalDecoration
import com.dalsalor.yiyuan.main.game.viewmodel.GroupGamesVM
import com.dalsalor.yiyuan.utils.DensityUtils
import com.yuewan.webgame.R
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as MyLoadMoreView

class GroupGamesActivity : BaseBindingActivity<ActGroupGamesBinding>() {
    companion object {
        const val GROUP_ID = "groupId"
        /**
         * The id travels as an Int extra under GROUP_ID; -1 is reserved to mean that no id was
         * given.
         */
        fun start(context: Context, groupId: Int) {
            context.startActivity(Intent(context, GroupGamesActivity::class.java).putExtra(GROUP_ID, groupId))
        }
    }

    private val viewModel: GroupGamesVM by viewModels()
    private var groupId = -1
    private lateinit var mAdapter: RankTagAdapter
    /**
     * The adapter and the observer share this list. The observer changes it in place, so the
     * adapter only reflects those changes after the notify calls.
     */
    private val games = arrayListOf<GroupGameBean>()

    /**
     * Set from every delivered page and compared with viewModel.pageNo to decide whether load-more
     * fetches again.
     */
    private var totalPages: Int = 0

    override fun createBinding(): ActGroupGamesBinding = ActGroupGamesBinding.inflate(layoutInflater)

    override fun initData() {
        // initViewProperty has finished the screen without a group id; mAdapter was never made.
        if (groupId == -1) return
        viewModel.data.observe(this, pageObserver())
        viewModel.requestGroupGames(groupId, 1, errorCallback())
        mAdapter.loadMoreModule.loadMoreView = MyLoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // For example, pageNo 2 with totalPages 3 requests page 3, while pageNo 3 of 3 puts
            // the footer into its end state instead.
            val pageNo = viewModel.pageNo
            if (pageNo < totalPages) {
                viewModel.requestGroupGames(groupId, pageNo + 1, errorCallback())
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = games[position]
            GameInfoActivity.start(this, item.gameId, createDownloadTrack())
            GGSMD.reportGroupListPageClick(
                item.gameId,
                item.gameName,
                binding.titleLayout.titleText
            )
        }
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.appColor))
        binding.refreshLayout.setOnRefreshListener {
            viewModel.requestGroupGames(groupId, 1, errorCallback())
        }
    }

    override fun initViewProperty() {
        groupId = intent.getIntExtra(GROUP_ID, -1)
        if (groupId == -1) {
            finish()
            return
        }
        mAdapter = RankTagAdapter(games)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(
            MarginVerticalDecoration(
                DensityUtils.dp2px(this, 25),
                DensityUtils.dp2px(this, 25),
                DensityUtils.dp2px(this, 34)
            )
        )
    }

    private fun pageObserver() = Observer<PageData<GroupGameBean>> {
        this.totalPages = it.totalPages
        // A page-1 result arriving while rows already exist means a refresh, so the old rows are
        // dropped before the new ones are added.
        if (games.size > 0 && it.pageNo == 1) {
            games.clear()
            mAdapter.notifyDataSetChanged()
        }

        if (it.result.isNotEmpty()) {
            // The size before appending is the start of the inserted range. For example, 20
            // existing rows plus 20 new ones gives notifyItemRangeInserted(20, 20). A list that
            // starts empty gets a full refresh instead.
            val titleChanged = games.size
            val addCount = it.result.size
            games.addAll(it.result)
            if (titleChanged == 0) {
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.notifyItemRangeInserted(titleChanged, addCount)
            }
            // The title comes from the first game of the page, so an empty page leaves the title
            // untouched.
            setTitle(it.result[0].title)
        }

        // This runs whether or not the page had rows, so both the refresh spinner and the
        // load-more footer settle even on an empty page.
        binding.refreshLayout.isRefreshing = false
        mAdapter.loadMoreModule.loadMoreComplete()
    }

    // Only the first title received is shown and reported
    fun setTitle(title: String) {
        if (TextUtils.isEmpty(binding.titleLayout.titleText)) {
            binding.titleLayout.titleText = title
            GGSMD.reportGroupListPageView(title)
        }
    }

    private fun errorCallback() = ErrorCallback<String> { showErrorMsg(it) }

    fun createDownloadTrack(): TrackData = TrackData.create()
        .build()

}
