/*
 * Shows the user's message center list and sends each entry to its detail screen. start opens the
 * screen only for a logged-in user and passes a type, which is later sent to
 * GGSMD.trackMessagePageView. initViewProperty sets up the adapter and the swipe menu, then
 * subscribes to three LiveData streams from MessageCenterViewModel. onResume asks the view model
 * to refresh, and the results come back through the observers into the shared messages list that
 * the adapter displays. Item clicks, swipe deletes and the clear-all dialog all act on that list,
 * either directly or through the view model.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.message.MessageCenterBean
import com.dalsalor.yiyuan.databinding.ActivityMessageCenterBinding
import com.dalsalor.yiyuan.dialog.CommentTwoOptionDialog
import com.dalsalor.yiyuan.main.message.adapter.MessageCenterAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageCenterViewModel
import com.dalsalor.yiyuan.main.user.activity.SettingNotifyServerActivity
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.extension.ViewEx.setDebounceClick
import com.dalsalor.yiyuan.utils.extension.ViewEx.setSwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeMenuItem
import extensions.showToast
import extensions.startActivity

class MessageCenterActivity : BaseBindingActivity<ActivityMessageCenterBinding>() {
    private val viewModel: MessageCenterViewModel by viewModels()
    /**
     * This same list instance is handed to the adapter, so it is changed in place with clear,
     * addAll and remove. Assigning a new list here would leave the adapter holding the old one.
     */
    private var messages: ArrayList<MessageCenterBean> = ArrayList()
    private var adapter: MessageCenterAdapter? = null
    /**
     * The extra is read on first use, which is when initView runs, and it falls back to 0 when the
     * extra is absent.
     */
    private val messageType: Int by lazy { intent.getIntExtra(KEY_TYPE, 0) }

    companion object {

        private const val KEY_TYPE = "key_type"
        fun start(context: Context, type: Int) {
            // When the user is not logged in, this returns without any message and the screen is
            // not opened.
            if (!UserUtils.isLogin(context)) {
                return
            }
            val intent = Intent(context, MessageCenterActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityMessageCenterBinding {
        return ActivityMessageCenterBinding.inflate(layoutInflater)
    }

    /**
     * This is left empty because loading happens in onResume through refreshMessages.
     */
    override fun initData() {

    }

    private fun initView() {

        adapter = MessageCenterAdapter(messages).apply {
            // The click first navigates by the item's type and then clears the item's red point,
            // so the row already shows as read when the user comes back.
            setOnItemClickListener { _, _, position ->
                val itemBean = messages[position]
                openMessageByType(itemBean)
                markItemRead(position)
            }
        }

        binding.recyclerView.apply {
            setOnItemMenuClickListener { menuBridge, position ->
                menuBridge.closeMenu()
                // The list is not changed here; the row is removed only after deleteData reports
                // success and deleteMessage removes the bean.
                viewModel.removeMessage(messages[position])
            }
            setSwipeMenuCreator { _, rightMenu, position ->
                if (position >= messages.size) {
                    return@setSwipeMenuCreator
                }
                // Only messages that may be deleted get a swipe menu item
                if (messages[position].delete == 0) {
                    return@setSwipeMenuCreator
                }
                val swipeMenuItem = SwipeMenuItem(this@MessageCenterActivity)
                swipeMenuItem.setSwipeMenuItem()
                rightMenu.addMenuItem(swipeMenuItem)
            }
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualified name is needed because inside apply a plain adapter would refer to the
            // RecyclerView's own property.
            adapter = this@MessageCenterActivity.adapter
        }

        GGSMD.trackMessagePageView(messageType)
    }

    override fun initViewProperty() {
        // The adapter is attached before the observers are registered, so showMessages always has
        // an adapter to notify.
        initView()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This runs each time the screen comes back into view, for example after a message detail
        // screen closes, so red points are reloaded from the view model.
        viewModel.refreshMessages()
    }

    private fun observeViewModel() {
        viewModel.data.observe(this, createListObserver())
        viewModel.readAllData.observe(this, createReadAllObserver())
        viewModel.deleteData.observe(this, createDeleteObserver())

        binding.ivBack.setDebounceClick({
            finish()
        }, 8)
        binding.firstText.setOnClickListener {
            startActivity(SettingNotifyServerActivity::class.java)
            GGSMD.trackMessageSetupClick()
        }
        binding.ivClear.setDebounceClick({ _ ->
            // Clicks closer than 800 ms apart are ignored by setDebounceClick
            val dialog = CommentTwoOptionDialog(
                this,
                "温馨提示",
                "是否清空所有红点，并标为已读？",
                {
                    // Only the confirm callback does anything; the second callback is empty.
                    viewModel.clearAllRedPoints()
                },
                {
                })
            dialog.show()
            GGSMD.trackMessageCleanupClick()
        }, 800L)
    }

    private fun createListObserver(): Observer<BaseDataListModel<MessageCenterBean>> {
        return Observer {
            if (it.isSuccess) {
                showMessages(it.dataList)
            } else {
                showToast(it.message)
            }
        }
    }

    private fun createReadAllObserver(): Observer<BaseDataModel<Any>> {
        return Observer {
            if (it.isSuccess) {
                // After a successful read-all, the whole list is reloaded instead of being patched
                // locally.
                viewModel.refreshMessages()
            } else {
                showToast(it.message)
            }
        }
    }

    private fun createDeleteObserver(): Observer<BaseDataModel<MessageCenterBean>> {
        return Observer {
            if (it.isSuccess) {
                val bean = it.data
                deleteMessage(bean)
            } else {
                ToastUtil.showToast(it.message)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showMessages(list: List<MessageCenterBean>) {
        // An empty result returns early, so the messages already on screen stay as they are.
        if (list.isEmpty()) {
            return
        }
        messages.clear()
        messages.addAll(list as ArrayList<MessageCenterBean>)

        adapter?.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun deleteMessage(message: MessageCenterBean) {
        // The index is taken before the removal so that notifyItemRemoved targets the row that
        // disappeared. When the list becomes empty, a full refresh is used instead.
        val index = messages.indexOf(message)
        messages.remove(message)
        if (messages.size > 0) {
            adapter?.notifyItemRemoved(index)
        } else {
            adapter?.notifyDataSetChanged()
        }
    }

    private fun openMessageByType(itemBean: MessageCenterBean) {
        // Types 2, 3 and 6 all open MessageGameServiceOrderActivity with the item's own type.
        // Types 1 and 4 pass those fixed values to MessageInteractiveActivity. Any other type
        // opens nothing and yields -1.
        val type = when (itemBean.type) {
            0 -> {
                startActivity(MessageOfficialActivity::class.java)
                0
            }

            1 -> {
                MessageInteractiveActivity.start(this, 1)
                1
            }

            2 -> {
                MessageGameServiceOrderActivity.start(this, itemBean.type)
                2
            }

            3 -> {
                MessageGameServiceOrderActivity.start(this, itemBean.type)
                3
            }

            4 -> {
                MessageInteractiveActivity.start(this, 4)
                4
            }

            5 -> {
                MessageAssistantActivity.start(this)
                5
            }

            6 -> {
                MessageGameServiceOrderActivity.start(this, itemBean.type)
                6
            }

            else -> -1
        }

        // Tracking is sent only for the recognized types 0 through 6.
        if (type != -1) {
            GGSMD.trackMessageTypePageClick(type)
        }
    }

    private fun markItemRead(position: Int) {
        adapter?.let {
            // This sets redpoint to 0 on the adapter's data entry at that position and then
            // rebinds just that one row.
            it.data[position].redpoint = 0
            it.notifyItemChanged(position)
        }
    }
}
