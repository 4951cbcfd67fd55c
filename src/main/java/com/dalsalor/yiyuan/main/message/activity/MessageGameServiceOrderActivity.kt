/*
 * Shows a paged, pull-to-refresh list of messages for one message type read from the launching
 * intent, with the screen title chosen by that type. Pages are requested through the view model;
 * its data LiveData feeds a single observer that replaces the list on page 1 and appends later
 * pages, then stops both the refresh and the load-more spinners. Load-more compares the view
 * model's current page with totalPages from the last successful response. Item clicks go to the
 * view model's markRead, and its openResult events either open and track the message or show a
 * toast.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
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
import com.dalsalor.yiyuan.main.message.adapter.MessageGameQuestionAdapter
import com.dalsalor.yiyuan.main.message.helper.MessageCenterHelper
import com.dalsalor.yiyuan.main.message.viewmodel.MessageDetailViewModel
import com.dalsalor.yiyuan.utils.ScreenUtils
import com.dalsalor.yiyuan.utils.UserUtils
import com.dalsalor.yiyuan.utils.DensityUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.setupRecycleView
import com.dalsalor.yiyuan.utils.extension.setupRefreshLayout
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView as LoadMoreView

/**
 * 游戏服务类消息列表，标题随 MESSAGE_TYPE 变化
 */
class MessageGameServiceOrderActivity : BaseBindingActivity<ActivityMessageOfficialBinding>() {
    companion object {
        /**
         * Returns without starting anything when UserUtils reports no logged-in user, so callers
         * get no feedback in that case.
         */
        fun start(context: Context, messageType: Int) {
            if (!UserUtils.isLoggedIn(context)) return
            context.startActivity(
                Intent(context, MessageGameServiceOrderActivity::class.java)
                    .putExtra("MESSAGE_TYPE", messageType)
            )
        }
    }

    private val viewModel: MessageDetailViewModel by viewModels()

    private val messageList = arrayListOf<NewMessageDetailBean>()

    /**
     * Assigned in initViewProperty; both observers and load-more use it, so it must exist before
     * any data or event is delivered.
     */
    private lateinit var messageGameServerAdapter: MessageGameQuestionAdapter

    /**
     * Taken from the last successful response and reset to 0 when that response has no data, which
     * makes load-more end at once.
     */
    private var totalPages = 0

    /**
     * 当前消息类型
     */
    private var messageType = 2

    override fun createBinding() = ActivityMessageOfficialBinding.inflate(layoutInflater)

    /**
     * loadPage reads messageType, so the intent extra must already be read in initViewProperty for
     * page 1 to use the right type.
     */
    override fun initData() {
        viewModel.data.observe(this, createDataObserver())
        viewModel.openResult.observe(this, createEventObserver())
        loadPage(1)
    }

    override fun initViewProperty() {
        val intent = intent
        if (intent != null) {
            messageType = intent.getIntExtra("MESSAGE_TYPE", 2)
        }
        // Only 2, 3 and 6 set a title; any other type keeps the layout's default title but is
        // still used for loading.
        when (messageType) {
            2 -> {
                binding.titleBar.setTitleText("游戏服务")
            }
            3 -> {
                binding.titleBar.setTitleText("问题处理提醒")
            }
            6 -> {
                binding.titleBar.setTitleText("答疑团")
            }
        }

        binding.swipeContent.setupRefreshLayout()
        messageGameServerAdapter = MessageGameQuestionAdapter(
            messageList
        ) { item ->
            viewModel.markRead(item.id, item.type)
        }
        binding.recyclerView.setupRecycleView()
        binding.recyclerView.adapter = messageGameServerAdapter
        val dp = DensityUtils.dp(27)
        binding.recyclerView.addItemDecoration(TopLastBottomDecoration(dp, dp))

        binding.swipeContent.setOnRefreshListener {
            loadPage(1)
        }
        messageGameServerAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        // Example: currentPage 2 and totalPages 3 requests page 3; at page 3, or with totalPages
        // 0, it calls loadMoreEnd instead.
        messageGameServerAdapter.loadMoreModule.setOnLoadMoreListener {
            val currentPage = viewModel.currentPage
            if (currentPage < totalPages)
                loadPage(currentPage + 1)
            else
                messageGameServerAdapter.loadMoreModule.loadMoreEnd()
        }
        showEmptyView()
    }

    private fun loadPage(page: Int) {
        viewModel.loadMessages(page, messageType)
    }

    private fun showEmptyView() {
        val emptyView = EmptyView(this)
        emptyView.setMessage("暂无数据")
        messageGameServerAdapter.setEmptyView(emptyView)
        // Padding is set after the view is attached to the adapter and uses ScreenUtils, while the
        // item spacing uses DensityUtils.
        emptyView.setPaddingTop(ScreenUtils.dpToPx(26, this))
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun createDataObserver(): Observer<BaseDataModel<PageData<NewMessageDetailBean>>> {
        return Observer { dataModel ->
            if (dataModel.isSuccess) {
                totalPages = dataModel.data?.totalPages ?: 0
                dataModel.data?.result?.let { newList ->
                    // An empty page-1 result is a refresh that leaves no items.
                    if (newList.isEmpty() && messageList.size > 0 && viewModel.currentPage == 1) {
                        messageList.clear()
                        messageGameServerAdapter.notifyDataSetChanged()
                    }
                    if (newList.isNotEmpty()) {
                        if (messageList.size > 0 && viewModel.currentPage == 1) {
                            messageList.clear()
                        }
                        // Size is captured after any page-1 clear and before addAll. Example: 20
                        // rows plus a 20-item page 2 gives notifyItemRangeInserted(20, 20). A
                        // page-1 replacement starts from 0, so it takes the notifyDataSetChanged
                        // path.
                        val size = messageList.size
                        val itemCount = newList.size
                        messageList.addAll(newList)

                        if (size == 0) {
                            messageGameServerAdapter.notifyDataSetChanged()
                        } else {
                            messageGameServerAdapter.notifyItemRangeInserted(size, itemCount)
                        }
                    }
                }
            } else ToastUtil.showToast(dataModel.message)
            // Runs on both success and failure, so a failed request still stops the spinners and
            // keeps the existing rows.
            binding.swipeContent.isRefreshing = false
            messageGameServerAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun createEventObserver(): Observer<Any> {
        return Observer { event ->
            when (event) {
                is MessageDetailBean -> {
                    when (event.data.msgType) {
                        // Events with any other msgType are ignored here: nothing is opened or
                        // tracked.
                        6, 7, 10 -> {
                            MessageCenterHelper.instance.openMessage(this, event)
                            // Maps msgType 6 to 2, 10 to 6 and 7 to 3, the same values this screen
                            // accepts as messageType, and passes the result as the first tracking
                            // argument.
                            val id =
                                when (event.data.msgType) {
                                    6 -> {
                                        2
                                    }
                                    10 -> {
                                        6
                                    }
                                    else -> {
                                        3
                                    }
                                }
                            GGSMD.trackMessageTypeContentClick(
                                id,
                                event.data.id,
                                "${event.data.msgType}",
                                event.data.content,
                                "${event.data.mid}",
                                event.data.title ?: ""
                            )
                        }
                    }
                }
                is String -> {
                    // A String event is shown to the user as is, with no other handling.
                    ToastUtil.showToast(event)
                }
            }
        }
    }
}
