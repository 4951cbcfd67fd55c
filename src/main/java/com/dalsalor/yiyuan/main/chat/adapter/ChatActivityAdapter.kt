/*
 * Pages of the group chat's activity bar. The view type depends only on whether an item is a
 * RedEnvelopeBean: red packets get ChatActivityViewRedPacketHolder, whose click callback receives
 * the bean and the button state, and every other item gets ChatActivityViewHolder with the sign-up
 * callback. The items list is only read here.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.bean.chart.RedEnvelopeBean
import com.dalsalor.yiyuan.bean.chart.activity.ExpandableActivityBean
import com.dalsalor.yiyuan.databinding.ItemChatActivityBinding
import com.dalsalor.yiyuan.databinding.ItemChatActivityRedPacketBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ChatActivityViewRedPacketHolder

/**
 * 群聊顶部活动栏的分页：活动与红包两种卡片
 */
class ChatActivityAdapter(
    private val items: List<ExpandableActivityBean>,
    private val onRedPacketClick: (RedEnvelopeBean, ChatActivityViewRedPacketHolder.ActionButtonState) -> Unit,
    private val onActivitySignUp: (NimQuickBean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Any item that is not a RedEnvelopeBean is given TYPE_ACTIVITY.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is RedEnvelopeBean) TYPE_RED_PACKET else TYPE_ACTIVITY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_RED_PACKET) {
            ChatActivityViewRedPacketHolder(ItemChatActivityRedPacketBinding.inflate(inflater, parent, false), onRedPacketClick)
        } else {
            ChatActivityViewHolder(ItemChatActivityBinding.inflate(inflater, parent, false), onActivitySignUp)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType above: a RedEnvelopeBean always has a red-packet
        // holder. An item that is neither of the two types is not bound.
        when (val item = items[position]) {
            is RedEnvelopeBean -> (holder as ChatActivityViewRedPacketHolder).bind(item)
            is NimQuickBean -> (holder as ChatActivityViewHolder).bindData(item)
        }
    }

    companion object {
        private const val TYPE_ACTIVITY = 0
        private const val TYPE_RED_PACKET = 1
    }
}
