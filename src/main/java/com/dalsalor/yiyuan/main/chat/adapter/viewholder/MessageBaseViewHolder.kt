/*
 * Base for chat message rows. bind stores the message and sender, passes the sender to the left or
 * right user-info binding, sets the bubble padding, then hands off to the subclass's bindContent.
 * The bubble container is looked up once, and every bubble accessor returns that view or its
 * parent.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 聊天消息条目：外层是头像昵称（左/右），消息内容由子类放进气泡容器
 */
abstract class MessageBaseViewHolder<V : ViewBinding>(val messageBinding: V) : BaseViewHolder(messageBinding) {

    /** 发送者信息，来自消息的扩展字段 */
    var userBean: MessageUserBean? = null

    /** 当前绑定的消息 */
    var message: IMMessage? = null

    /** 气泡里放内容的容器 */
    val bubbleView: ViewGroup? by lazy {
        // Falls back to the binding root when the layout has no contentContainer. The result is
        // null only if the root is not a ViewGroup.
        messageBinding.root.findViewById<ViewGroup>(R.id.contentContainer) ?: messageBinding.root as? ViewGroup
    }

    val contentRoot: ViewGroup? get() = bubbleView

    /** 气泡本身（设背景用） */
    val bubbleContentView: View? get() = bubbleView

    /** 气泡外的整组内容 */
    val groupContentView: View? get() = bubbleView?.parent as? View ?: bubbleView

    /** 气泡是否留内边距，图片、红包等铺满的内容为 false */
    open fun isPaddingEnabled(): Boolean = true

    abstract fun bindContent(message: IMMessage, position: Int?, context: Context)

    fun bind(message: IMMessage, position: Int, userBean: MessageUserBean?) {
        this.message = message
        this.userBean = userBean
        // Any other binding type gets no user info set.
        when (val b = messageBinding) {
            is NimItemUserinfoLeftBinding -> b.setUserBean(userBean)
            is NimItemUserinfoRightBinding -> b.setUserBean(userBean)
        }
        // At density 3.0 this is 10 × 3 = 30 px on each side. Subclasses that return false get 0,
        // so their content fills the bubble.
        val padding = if (isPaddingEnabled()) (BUBBLE_PADDING_DP * itemView.resources.displayMetrics.density).toInt() else 0
        bubbleView?.setPadding(padding, padding, padding, padding)
        // Called last, so subclasses can read message and userBean and can override the padding
        // set above.
        bindContent(message, position, itemView.context)
    }

    companion object {
        private const val BUBBLE_PADDING_DP = 10
    }
}
