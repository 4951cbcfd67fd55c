/*
 * Shows a paged list of assistant messages in a swipe-refresh RecyclerView, loading five per page
 * through MessageDetailViewModel and reacting to its three LiveData streams. initViewProperty
 * builds the adapter over the shared messages list and wires up refresh, load-more,
 * swipe-to-delete and tap-to-mark-read. initData then registers the observers and requests page 1.
 * pageObserver replaces or appends rows and stores totalPages, which the load-more listener
 * compares with the view model's current page. The adapter and every handler share the messages
 * list, so each change to it is followed by an adapter notification.
 */
package com.dalsalor.yiyuan.main.message.activity

import com.yanzhenjie.recyclerview.SwipeMenuItem as AwardPresenter
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as LoadMoreView

import android.app.Activity
import android.content.Intent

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
import com.dalsalor.yiyuan.databinding.ActivityMessageAssistantBinding
import com.dalsalor.yiyuan.main.message.adapter.MessageAssistantAdapter
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.utils.DensityUtils.dp2px
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.ViewEx
import com.dalsalor.yiyuan.utils.extension.setRefreshStyle
import com.dalsalor.yiyuan.utils.extension.setupRecyclerView
import com.yuewan.webgame.R

class MessageAssistantActivity : BaseBindingActivity<ActivityMessageAssistantBinding>() {

    companion object {
        /**
         * Opens the screen from any activity without extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, MessageAssistantActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val pageSize = 5
    /**
     * Handed to the adapter by reference, so observers and click handlers change it in place and
     * then notify the adapter.
     */
    private val messages = ArrayList<NewMessageDetailBean>()
    private lateinit var assistantAdapter: MessageAssistantAdapter
    private val viewModel by viewModels<MessageDetailViewModel>()

    private val pageObserver = Observer<BaseDataModel<PageData<NewMessageDetailBean>>> {
        if (it.isSuccess()) {
            // A missing data object leaves totalPages at 0, so the next load-more attempt ends at
            // once because no page is below 0.
            totalPages = it.data?.totalPages ?: 0
            it.data?.apply {
                // An empty page after page 1 changes nothing, and the footer is still completed
                // below.
                result?.let { data ->
                    if (data.isNotEmpty() || viewModel.currentPage == 1) {
                        // A page-1 response replaces the current list, even when it is empty, as
                        // on pull-to-refresh. Any later page is appended after the existing rows.
                        if (messages.size > 0 && viewModel.currentPage == 1) {
                            messages.clear()
                        }
                        val startIndex = messages.size
                        val thisCount = data.size
                        messages.addAll(data)

                        // A list that was empty before this response, on first load or after the
                        // clear above, gets a full refresh. Otherwise only the new range is
                        // inserted: with 5 rows and a second page of 5, this calls
                        // notifyItemRangeInserted(5, 5).
                        if (startIndex == 0)
                            assistantAdapter.notifyDataSetChanged()
                        else
                            assistantAdapter.notifyItemRangeInserted(startIndex, thisCount)
                    }
                }
            }
        } else {
            ToastUtil.showToast(it.message)
        }
        // This runs on success and on failure, so the refresh spinner and load-more footer are
        // always reset.
        binding.swipeContent.isRefreshing = false
        assistantAdapter.loadMoreModule.loadMoreComplete()
    }

    /**
     * openResult carries either a String, which is shown as a toast, or a MessageDetailBean, which
     * is opened and tracked. Values of any other type are ignored.
     */
    private val messageObserver = Observer<Any> {
        when (it) {
            is String -> ToastUtil.showToast(it)
            is MessageDetailBean -> {
                MessageCenterHelper.instance.openMessage(this@MessageAssistantActivity, it)
                GGSMD.trackMessageTypeContentClick(
                    5,
                    it.data.id,
                    "",
                    "",
                    "",
                    it.data.title ?: ""
                )
            }
        }
    }

    /**
     * A row is removed only after the server confirms the delete, using the bean returned in the
     * response.
     */
    private val deleteObserver = Observer<BaseDataModel<NewMessageDetailBean>> {
        if (it.isSuccess()) {
            deleteMessage(it.data)
        } else {
            ToastUtil.showToast(it.message)
        }
    }

    private var totalPages = 0

    /**
     * Finds the row by equals before removing it so the adapter gets its position. When the last
     * row goes, a full refresh lets the empty view appear.
     */
    fun deleteMessage(message: NewMessageDetailBean) {
        val index = messages.indexOf(message)
        messages.remove(message)

        val messageCount = messages.size
        if (messageCount > 0) {
            assistantAdapter.notifyItemRemoved(index)
        } else {
            assistantAdapter.notifyDataSetChanged()
        }
    }

    override fun createBinding(): ActivityMessageAssistantBinding =
        ActivityMessageAssistantBinding.inflate(layoutInflater)

    override fun initViewProperty() {
        binding.swipeContent.setRefreshStyle()
        assistantAdapter = MessageAssistantAdapter(messages)

        assistantAdapter.loadMoreModule.loadMoreView = LoadMoreView()

        binding.run {
            swipeContent.setColorSchemeColors(ContextCompat.getColor(this@MessageAssistantActivity, R.color.appColor))
            // Pull-to-refresh requests page 1, which pageObserver treats as a replacement of the
            // list.
            swipeContent.setOnRefreshListener { loadPage(1) }
            assistantAdapter.loadMoreModule.setOnLoadMoreListener {
                val page = viewModel.currentPage

                // With currentPage 2 and totalPages 4, page 3 is requested. At page 4, loadMoreEnd
                // stops any further load-more triggers.
                if (page < totalPages) {
                    loadPage(page + 1)
                } else {
                    assistantAdapter.loadMoreModule.loadMoreEnd()
                }
            }

            titleLayout.setBackListener { finish() }
            // Only rows that hold a message get a swipe menu item
            recyclerView.setSwipeMenuCreator { _, rightMenu, position ->
                if (position < messages.size) {
                    val menuItem = AwardPresenter(this@MessageAssistantActivity)
                    with(ViewEx) { menuItem.applyMenuStyle() }
                    rightMenu.addMenuItem(menuItem)
                }
            }

            recyclerView.setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()

                // Only sends the request, and deleteObserver updates the list later.
                viewModel.deleteMessage(messages[position])
            }

            assistantAdapter.setOnItemClickListener { _, _, position ->
                val item = messages[position]
                viewModel.markRead(item.id, item.type)
                // Marks the row as read locally at once, without waiting for the markRead result.
                item.readStatus = 1
                assistantAdapter.notifyItemChanged(position)
            }
            recyclerView.setupRecyclerView()
            recyclerView.adapter = assistantAdapter

            val dp20 = DensityUtils.dpToPx(20)
            recyclerView.addItemDecoration(TopLastBottomDecoration(DensityUtils.dpToPx(17), dp20))

            // Registered once, the adapter shows this view whenever messages is empty.
            showEmptyView()
        }
    }

    private fun loadPage(page: Int) {
        viewModel.loadMessages(page, pageSize)
    }

    private fun showEmptyView() {
        val emptyView = EmptyView(this)
        emptyView.setMessage("暂无数据")
        assistantAdapter.setEmptyView(emptyView)
        emptyView.setPaddingTop(dp2px(26, this))
    }

    override fun initData() {
        // Observers are attached before the first loadPage so that the page-1 response reaches
        // pageObserver.
        viewModel.data.observe(this, pageObserver)
        viewModel.openResult.observe(this, messageObserver)
        viewModel.deleteResult.observe(this, deleteObserver)

        loadPage(1)
    }
}
