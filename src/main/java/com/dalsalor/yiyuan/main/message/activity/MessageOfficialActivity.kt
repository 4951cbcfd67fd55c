/*
 * Shows the official message list in a swipe-to-refresh, paged RecyclerView whose rows can be
 * swiped to reveal a menu item that requests deletion. The messages list is shared with
 * OfficialAdapter, so every observer mutates it and then notifies the adapter. Pages come from
 * MessageDetailViewModel: refresh asks for page 1, and load-more asks for the next page until
 * totalPages is reached. Deletion and read marking go through the view model, with the list
 * updated when its deleteResult arrives. The observers use officialAdapter, which is assigned in
 * initViewProperty.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.common.view.EmptyView
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.bean.message.NewMessageDetailBean
import com.dalsalor.yiyuan.custom.decoration.TopLastBottomDecoration
import com.dalsalor.yiyuan.databinding.ActivityMessageOfficialBinding
import com.dalsalor.yiyuan.main.message.adapter.OfficialAdapter
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.setupRecycle
import com.dalsalor.yiyuan.utils.extension.setupRefresh
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yuewan.webgame.R
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as MessageLoadMoreView

/**
 * 官方消息activity
 */
class MessageOfficialActivity : BaseBindingActivity<ActivityMessageOfficialBinding>() {

    /**
     * Same instance handed to OfficialAdapter; changing it without a notify call leaves the
     * adapter showing stale rows.
     */
    private val messages = arrayListOf<NewMessageDetailBean>()
    private lateinit var officialAdapter: OfficialAdapter
    /**
     * Stays 0 until a successful page arrives, so load-more ends immediately before the first
     * response.
     */
    private var totalPages: Int = 0

    private val viewModel by viewModels<MessageDetailViewModel>()

    override fun initData() {
        viewModel.data.observe(this, pageObserver())
        viewModel.openResult.observe(this, openResultObserver())
        viewModel.deleteResult.observe(this, deleteObserver())
        loadPage(1)
    }

    /**
     * openResult is untyped: a MessageDetailBean is opened and tracked, a String is shown as a
     * toast, and anything else is ignored.
     */
    private fun openResultObserver(): Observer<Any> {
        return Observer {
            when (it) {
                is MessageDetailBean -> {
                    MessageCenterHelper.instance.openMessage(this, it)
                    GGSMD.trackMessageTypeContentClick(
                        0,
                        it.data.id, "", "", "", it.data.title.orEmpty()
                    )
                }
                is String -> ToastUtil.showToast(it)
            }
        }
    }

    /**
     * Removes the bean returned by the server, so it must compare equal to an item already in
     * messages.
     */
    private fun deleteObserver(): Observer<BaseDataModel<NewMessageDetailBean>> {
        return Observer { t ->
            if (t.isSuccess) {
                deleteMessage(t.data)
            } else {
                ToastUtil.showToast(t.message)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun pageObserver(): Observer<BaseDataModel<PageData<NewMessageDetailBean>>> {
        return Observer { t ->
            if (t.isSuccess) {
                // A response without data resets the page count to 0, which stops further
                // load-more requests.
                totalPages = t.data?.totalPages ?: 0
                t.data?.result?.run {
                    // An empty later page changes nothing, but an empty page 1 still clears the
                    // list and refreshes the adapter so the empty view can appear.
                    if (isNotEmpty() || viewModel.currentPage == 1) {
                        // the first page replaces what is already shown
                        if (messages.size > 0 && viewModel.currentPage == 1) {
                            messages.clear()
                        }
                        // For example, with 20 rows shown and page 2 bringing 20 more,
                        // positionStart is 20 and rows 20 to 39 are inserted; from an empty list
                        // the whole adapter is refreshed.
                        val positionStart = messages.size
                        messages.addAll(this)
                        if (positionStart == 0) {
                            officialAdapter.notifyDataSetChanged()
                        } else {
                            officialAdapter.notifyItemRangeInserted(positionStart, size)
                        }
                    }
                }
            } else {
                ToastUtil.showToast(t.message)
            }
            // Runs on both success and failure so neither the refresh spinner nor the load-more
            // footer stays active.
            binding.swipeContent.isRefreshing = false
            officialAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun loadPage(page: Int) {
        viewModel.loadMessages(page, 0)
    }

    /**
     * Installed once; the adapter shows it by itself whenever messages is empty.
     */
    private fun showEmptyView() {
        EmptyView(this).also {
            it.setMessage("暂无数据")
            officialAdapter.setEmptyView(it)
            it.setPaddingTop(
                com.dalsalor.yiyuan.utils.DensityUtils.dp(
                    26,
                    this
                )
            )
        }
    }

    fun deleteMessage(message: NewMessageDetailBean) {
        // The index is read before removal, because removal shifts the later items.
        val indexOf = messages.indexOf(message)
        messages.remove(message)
        if (messages.size > 0) {
            officialAdapter.notifyItemRemoved(indexOf)
        } else {
            // Removing the last row triggers a full refresh so the empty view is shown.
            officialAdapter.notifyDataSetChanged()
        }
    }

    override fun initViewProperty() {
        binding.run {
            swipeContent.setupRefresh()
            officialAdapter = OfficialAdapter(messages)
            swipeContent.setColorSchemeColors(ContextCompat.getColor(this@MessageOfficialActivity, R.color.appColor))
            swipeContent.setOnRefreshListener { loadPage(1) }
            // The menu closes at once, but the row stays until deleteResult reports success.
            recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()
                viewModel.deleteMessage(messages[adapterPosition])
            }
            recyclerView.setSwipeMenuCreator { _, rightMenu, position ->
                if (position < messages.size) {
                    val swipeMenuItem = SwipeMenuItem(this@MessageOfficialActivity)
                    ViewEx.setupMenu(swipeMenuItem)
                    rightMenu.addMenuItem(swipeMenuItem)
                }
            }
            officialAdapter.loadMoreModule.loadMoreView = MessageLoadMoreView()
            officialAdapter.loadMoreModule.setOnLoadMoreListener {
                val currentPage = viewModel.currentPage
                // For example, currentPage 2 with totalPages 3 loads page 3; at page 3 the footer
                // switches to its end state.
                if (currentPage < totalPages) {
                    loadPage(currentPage + 1)
                } else {
                    officialAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
            officialAdapter.setOnItemClickListener { _, _, position ->
                val message = messages[position]
                // The server is told the message was read while the row is updated locally at
                // once, without waiting for a reply.
                viewModel.markRead(message.id, message.type)
                message.readStatus = 1
                message.messageTips = ""
                officialAdapter.notifyItemChanged(position)
            }
            recyclerView.setupRecycle()
            recyclerView.setAdapter(officialAdapter)
            recyclerView.addItemDecoration(
                TopLastBottomDecoration(
                    DensityUtils.dp(17),
                    DensityUtils.dp(20)
                )
            )
            showEmptyView()
        }

    }

    override fun createBinding(): ActivityMessageOfficialBinding {
        return ActivityMessageOfficialBinding.inflate(layoutInflater)
    }
}
