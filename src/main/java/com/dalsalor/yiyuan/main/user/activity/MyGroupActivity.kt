/*
 * Shows the user's chat groups in a list and keeps that list current from several sources. The
 * view model's group LiveData replaces the whole list, event-bus messages remove one group or
 * trigger a reload, and recent-contact updates patch single rows. groupList is the one list shared
 * by the adapter and all these handlers, so each change to it is followed by a matching adapter
 * notification. Group loading and contact observing start only when the messaging data is synced,
 * while the topic picture loads either way. Rows are redrawn on every resume, and groups are
 * reloaded on restart.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.utils.ToastUtil
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.bean.chart.event.UpdateRewardTipsEvent
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.databinding.ActMyGroupBinding
import com.dalsalor.yiyuan.databinding.MessageLoadMoreBinding
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.user.adapter.MyGroupAdapter
import com.dalsalor.yiyuan.main.user.viewmodel.MyGroupViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.lqsy.liuqi00.R
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * 我的聊天（群）
 */
class MyGroupActivity : BaseActivity(){

    /**
     * Lazy, so onCreate can inflate it and set it as the content view before calling
     * super.onCreate.
     */
    private val binding: ActMyGroupBinding by lazy { ActMyGroupBinding.inflate(layoutInflater) }

    private val viewModel: MyGroupViewModel by viewModels()
    private lateinit var groupAdapter: MyGroupAdapter
    private val groupList = arrayListOf<GroupItemBean>()

    //标志位：一次进入该页面，是否已经记录或者上传过API
    private var hasReceivedData = false


    /**
     * A null or empty roomId closes the screen; otherwise only the first row whose team id matches
     * is dropped, and nothing happens if none matches.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "nim_leave_room")
    private fun leaveRoom(roomId: String?) {
        if (roomId.isNullOrEmpty()) {
            finish()
        } else {
            groupList.find { it.team.id == roomId }?.run {
                // The position is read before the removal, so the adapter is told the row's old
                // index.
                val index = groupList.indexOf(this)
                groupList.remove(this)
                groupAdapter.notifyItemRemoved(index)
            }
        }
    }

    /**
     * The string argument is ignored; going through loadGroups means a failed load shows the error
     * message instead of throwing.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "refresh_nim_group_list")
    private fun notifyGroupList(unused: String?) {
        lifecycleScope.launch {
            loadGroups()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private fun onEvent(event: UpdateRewardTipsEvent) {
        viewModel.refreshRewardTips(false)

    }

    private fun getTopicObserver(): Observer<GameTopicBean> =
        Observer<GameTopicBean> {
            // Code -1 shows a generic system error, 0 sets the picture only when data is present,
            // and any other code shows the server's message.
            when (it.code) {
                -1 -> {
                    ToastUtil.showToast(this, "系统错误")
                }
                0 -> {
                    it.data?: return@Observer
                    binding.pic = it.data.pic
                }
                else -> {
                    ToastUtil.showToast(this, it.message)
                }
            }
        }

    private fun getGroupListObserver(): Observer<ArrayList<GroupItemBean>> =
        Observer { result ->
            if (!hasReceivedData) {
                // Recorded only on the first delivery: for example, 3 groups records (1, 3) and an
                // empty list records (2, 0); later reloads record nothing.
                GGSMD.recordGroupListPageview(if (result.size > 0) 1 else 2, result.size)
            }
            hasReceivedData = true

            // Filled in place because the adapter was built on this same list instance.
            groupList.clear()
            groupList.addAll(result)
            groupAdapter.notifyDataSetChanged()
        }

    private fun loadGroups() {
        try{
            viewModel.loadGroups()
        }catch (e:Exception){
            NimManager.getInstance().initSdkIfNeeded()
            showErrorMsg(getString(R.string.string_nim_server_error))
        }
    }


    private fun addFooterView(){
        val footerViewBinding = MessageLoadMoreBinding.inflate(layoutInflater)
        footerViewBinding.loadingView.visibility = View.VISIBLE
        // INVISIBLE keeps the end view's space while only the loading view is shown.
        footerViewBinding.endView.visibility = View.INVISIBLE
        groupAdapter.addFooterView(footerViewBinding.root)
    }


    private fun observeData(){
        val isDataSynced = NimManager.getInstance().isDataSyncedState()
        if (isDataSynced){
            viewModel.groupListLiveData.observe(this, getGroupListObserver())
            loadGroups()
            observeRecentContacts()
        } else {
            // When unsynced, no list observer is attached, so the page view is recorded here as
            // empty instead.
            GGSMD.recordGroupListPageview(2, 0)
        }
        viewModel.data.observe(this,getTopicObserver())
        viewModel.loadTopic()
    }

    /**
     * 订阅消息
     */
    private fun observeRecentContacts() {
        GroupSessionManager.getInstance().recentContactsLiveData.observe(this) {
            // Every item whose team id matches the contact is updated; indexOf gives the position
            // of the first equal element.
            groupList.forEach { item ->
                if (item.team.id == it.contactId) {
                    item.recentContact = it
                    groupAdapter.notifyItemChanged(groupList.indexOf(item))
                }
            }
        }
    }

    /**
     * 每次返回此页面时刷新界面
     */
    private fun notifyCanShowTip() {
        lifecycleScope.launch {
            refreshAllItems()
        }
    }

    /**
     * 刷新所有条目
     */
    private fun refreshAllItems() {
        // Hands the shared list to ReceiverUtil before redrawing every row.
        ReceiverUtil.getInstance().groupList = groupList
        for (i in 0 until groupList.size) {
            groupAdapter.notifyItemChanged(i)
        }
    }

    override fun initData() {
        observeData()
    }

    override fun initViewProperty() {
        binding.viewModel = viewModel
        groupAdapter = MyGroupAdapter(this, groupList)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyGroupActivity)
            adapter = groupAdapter

            //关闭item刷新动画
            val animator = itemAnimator
            if (animator is SimpleItemAnimator) {
                // Turning off change animations stops notifyItemChanged from animating rows on
                // every redraw.
                animator.supportsChangeAnimations = false
            }
        }
        // Needs groupAdapter, so it must follow the adapter's creation above.
        addFooterView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }


    override fun onRestart() {
        super.onRestart()
        // The result reaches the list only if observeData attached the group observer.
        viewModel.loadGroups()
    }


    override fun onResume() {
        super.onResume()
        notifyCanShowTip()
    }

    companion object
}
