/*
 * Shows the details of one message. A caller opens the screen with start or startNewTask, which
 * pass the message id and type as intent extras. initData reads those extras, asks
 * MessageViewModel to load the detail and observes its detailLiveData. Each emitted
 * MessageDetailBean is bound to the layout and to a new list adapter, then stored back on the view
 * model.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.message.MessageDetailBean
import com.dalsalor.yiyuan.databinding.ActivityMessageDetailBinding
import com.dalsalor.yiyuan.main.message.adapter.MessageDetailAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageViewModel

class MessageDetailActivity : BaseActivity() {
    lateinit var mBinding: ActivityMessageDetailBinding
    lateinit var mViewModel: MessageViewModel

    lateinit var adapter: MessageDetailAdapter

    companion object {
        /**
         * Values for the "message_type" extra; initData falls back to TYPE_DETAILS_ID when the
         * extra is absent.
         */
        const val TYPE_DETAILS_ID = 1
        const val TYPE_PUSH_ID = 2

        /**
         * 跳转到消息详情页面
         * @param messageId 消息id
         * @param messageType 消息类型 [MessageDetailActivity.TYPE_DETAILS_ID] [MessageDetailActivity.TYPE_PUSH_ID]
         */
        fun start(context: Context, messageId: Int, messageType: Int) {
            context.startActivity(Intent(context, MessageDetailActivity::class.java)
                    .putExtra("messageId", messageId)
                    .putExtra("message_type", messageType)
            )
        }

        /**
         * 使用新的task打开消息详情页面
         * @param messageId 消息id
         * @param messageType 消息类型[MessageDetailActivity.TYPE_DETAILS_ID] [MessageDetailActivity.TYPE_PUSH_ID]
         */
        fun startNewTask(context: Context, messageId: Int, messageType: Int) {
            // Android requires the new-task flag to start an activity from a non-Activity context,
            // such as a service or broadcast receiver.
            context.startActivity(Intent(context, MessageDetailActivity::class.java)
                    .putExtra("messageId", messageId)
                    .putExtra("message_type", messageType)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Each emission builds a new adapter over it.data, replacing any earlier one, and keeps the
     * whole bean in the view model's detail field.
     */
    fun bindDetail(): Observer<MessageDetailBean> = Observer {
        mBinding.setData(it.data)
        adapter = MessageDetailAdapter(it.data)
        mBinding.recyclerView.adapter = adapter
        mViewModel.detail = it
    }


    override fun initData() {
        mViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        // With this activity as the owner, updates arrive only while it is active, and the
        // observer is removed on destroy.
        mViewModel.detailLiveData.observe(this, bindDetail())
        // These keys must match the ones that start and startNewTask write; a missing id arrives
        // as -1.
        mViewModel.loadDetail(this.intent.getIntExtra("messageId", -1), this, this.intent.getIntExtra("message_type", TYPE_DETAILS_ID))
    }

    override fun initViewProperty() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
    }
}
