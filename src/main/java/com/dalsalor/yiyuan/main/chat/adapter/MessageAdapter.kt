/*
 * Adapter for the group chat message list. Position 0 is the load-more header, positions 1 to
 * items.size are messages, where item index equals position minus unreadOffset, and the last
 * position is a blank footer. Message view types add a content code to a side offset (100 for
 * incoming, 200 for outgoing), and onCreateViewHolder decodes them back. items and deletedIds
 * belong to the caller and are changed here in place. Row refreshes asked for during a scroll wait
 * in pendingChanged until onScrollIdle.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.bean.chart.MessageUserBean
import com.dalsalor.yiyuan.bean.chart.attachment.CommunityAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.LinkMsgAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.RedPacketAttachment
import com.dalsalor.yiyuan.bean.chart.attachment.TopicAttachment
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBinding
import com.dalsalor.yiyuan.databinding.NimImgItemBinding
import com.dalsalor.yiyuan.databinding.NimItemBottomSpaceBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoLeftBinding
import com.dalsalor.yiyuan.databinding.NimItemUserinfoRightBinding
import com.dalsalor.yiyuan.databinding.NimNotificationItemBinding
import com.dalsalor.yiyuan.databinding.NimTextItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.BottomSpaceHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.CommunityViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.ImgViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.LinkMsgHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.LinkViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.RedPacketViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.TopicViewHolder
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.UndefViewHolder
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.helper.QuestionHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 群聊消息列表：第 0 项为加载更多，中间为消息（items 与页面共用同一个列表），最后一项为底部留白
 */
class MessageAdapter(
    private val fragment: Fragment,
    private val items: ArrayList<IMMessage>,
    private val deletedIds: ArrayList<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These callbacks are attached to each message's views again on every bind in bindMessage.
     */
    interface OnMessageClickListener {
        fun onModifyImg(message: IMMessage, holder: MessageBaseViewHolder<*>)
        fun onReplyClick(message: IMMessage)
        fun onHeadLongClick(message: IMMessage)
        fun onAnswerClick(message: IMMessage, replayImgUrl: String)
        fun onHidePanel()
        fun onHeadClick(message: IMMessage, userBean: MessageUserBean)
        fun onTextClick(message: IMMessage)
        fun onEmojiClick(message: IMMessage)
        fun onBlankClick()
        fun onLongClick(message: IMMessage, holder: MessageBaseViewHolder<*>)
    }

    interface OnDataChangedListener {
        /** 滑到顶部，需要加载更早的消息 */
        fun onChanged()
    }

    /** 消息在列表里的位置比在 items 里多出的头部项数 */
    val unreadOffset: Int = 1

    /**
     * While this is null, all taps and long presses are ignored.
     */
    private var clickListener: OnMessageClickListener? = null
    private var dataChangedListener: OnDataChangedListener? = null
    /**
     * Stored by setOnDataChanged and used as the default list in notifyMemberChanged.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * A null value gives the footer a height of 0.
     */
    private var bottomSpace: Int? = null
    /**
     * Becomes true only through the scroll listener added in setOnDataChanged. It is cleared by
     * that listener and by onScrollIdle.
     */
    private var scrolling = false

    /** 滑动中要刷新的位置，停下后再刷新 */
    private val pendingChanged = HashSet<Int>()

    fun setOnMessageClickListener(listener: OnMessageClickListener) {
        clickListener = listener
    }

    /**
     * Each call adds another scroll listener. onChanged fires when a scroll comes to rest with no
     * more room to scroll up, meaning the top of the list is reached.
     */
    fun setOnDataChanged(recyclerView: RecyclerView, listener: OnDataChangedListener) {
        this.recyclerView = recyclerView
        dataChangedListener = listener
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Dragging and settling both count as scrolling.
                scrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(-1)) {
                    listener.onChanged()
                }
            }
        })
    }

    /**
     * Returns the live list that this adapter shares with the caller.
     */
    fun getMessageList(): List<IMMessage> = items

    /**
     * Always the footer's position.
     */
    fun getLastPosition(): Int = itemCount - 1

    /**
     * For example, 5 messages give 7 rows: the header at 0, messages at 1 to 5 and the footer at
     * 6. An empty list still gives 2 rows.
     */
    override fun getItemCount(): Int = items.size + unreadOffset + 1

    override fun getItemViewType(position: Int): Int {
        // The header and footer are checked before items is indexed, so index -1 and index
        // items.size are never read.
        if (position == 0) return TYPE_HEADER
        if (position == itemCount - 1) return TYPE_FOOTER
        val message = items[position - unreadOffset]
        // Tips and notifications use one type whatever their direction.
        if (message.msgType == MsgTypeEnum.tip || message.msgType == MsgTypeEnum.notification) return TYPE_TIP
        val content = when (message.msgType) {
            MsgTypeEnum.text -> CONTENT_TEXT
            MsgTypeEnum.image -> CONTENT_IMAGE
            MsgTypeEnum.custom -> when (message.attachment) {
                is RedPacketAttachment -> CONTENT_RED_PACKET
                is LinkAttachment -> CONTENT_LINK
                is LinkMsgAttachment -> CONTENT_LINK_MSG
                is TopicAttachment -> CONTENT_TOPIC
                is CommunityAttachment -> CONTENT_COMMUNITY
                is EmojiImgAttachment -> CONTENT_EMOJI
                else -> CONTENT_UNDEF
            }
            else -> CONTENT_UNDEF
        }
        // For example, an outgoing image is 11 + 200 = 211, and an incoming red packet is 12 + 100
        // = 112.
        return content + if (message.direct == MsgDirectionEnum.Out) SIDE_RIGHT else SIDE_LEFT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // The header has no behaviour of its own and only displays its layout.
            TYPE_HEADER -> return object : RecyclerView.ViewHolder(NimFetchMoreItemBinding.inflate(inflater, parent, false).root) {}
            TYPE_FOOTER -> return BottomSpaceHolder(NimItemBottomSpaceBinding.inflate(inflater, parent, false))
            TYPE_TIP -> return TipViewHolder(NimNotificationItemBinding.inflate(inflater, parent, false))
        }
        // Every outgoing type is 200 or more, which picks the right-side layout.
        val binding: ViewBinding = if (viewType >= SIDE_RIGHT) {
            NimItemUserinfoRightBinding.inflate(inflater, parent, false)
        } else {
            NimItemUserinfoLeftBinding.inflate(inflater, parent, false)
        }
        // The remainder after dividing by 100 removes the side offset: 211 gives 11 and 112 gives
        // 12. Any unknown code produces UndefViewHolder.
        return when (viewType % SIDE_LEFT) {
            CONTENT_TEXT -> TextViewHolder(binding)
            CONTENT_IMAGE -> ImgViewHolder(binding)
            CONTENT_RED_PACKET -> RedPacketViewHolder(binding)
            CONTENT_LINK -> LinkViewHolder(binding)
            CONTENT_LINK_MSG -> LinkMsgHolder(binding)
            CONTENT_TOPIC -> TopicViewHolder(binding)
            CONTENT_COMMUNITY -> CommunityViewHolder(binding)
            CONTENT_EMOJI -> EmojiViewHolder(binding)
            else -> UndefViewHolder(binding)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BottomSpaceHolder -> {
                // The footer height comes from setBottomSpace. Existing layout params are reused,
                // and new ones are created only if the view has none.
                val height = bottomSpace ?: 0
                holder.itemView.layoutParams = holder.itemView.layoutParams?.apply { this.height = height }
                    ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                // A tap on the blank space below the messages reports onBlankClick.
                holder.itemView.setOnClickListener { clickListener?.onBlankClick() }
            }
            is TipViewHolder -> holder.bind(items[position - unreadOffset])
            is MessageBaseViewHolder<*> -> bindMessage(holder, items[position - unreadOffset], position)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindMessage(holder: MessageBaseViewHolder<*>, message: IMMessage, position: Int) {
        // Rebuilt on every bind, so the latest nickname and role are shown after
        // notifyMemberChanged.
        val userBean = buildUserBean(message)
        holder.bind(message, position, userBean)
        // The avatar view has a different name in the left and right layouts. Any other binding
        // gets no avatar listeners.
        val avatar = when (val b = holder.messageBinding) {
            is NimItemUserinfoLeftBinding -> b.ivAvatar
            is NimItemUserinfoRightBinding -> b.avatarImage
            else -> null
        }
        avatar?.setOnClickListener { clickListener?.onHeadClick(message, userBean) }
        avatar?.setOnLongClickListener {
            clickListener?.onHeadLongClick(message)
            true
        }
        holder.bubbleView?.setOnClickListener {
            // Checked in order: a question message first, then any message carrying a
            // replay_message extension, then plain text. Everything else, including images and
            // cards, goes to onEmojiClick.
            when {
                QuestionHelper.getInstance().isQuestion(message) -> clickListener?.onAnswerClick(message, userBean.url ?: "")
                message.remoteExtension?.get("replay_message") != null -> clickListener?.onReplyClick(message)
                message.msgType == MsgTypeEnum.text -> clickListener?.onTextClick(message)
                else -> clickListener?.onEmojiClick(message)
            }
        }
        holder.bubbleView?.setOnLongClickListener {
            clickListener?.onLongClick(message, holder)
            true
        }
        if (holder is ImgViewHolder<*>) {
            // A long press on the image view goes to the same handler as a long press on the
            // bubble.
            holder.setImageLongClickCallback { clickListener?.onLongClick(message, holder) }
        }
        // Returning false lets the touch carry on to the click and long-click handlers;
        // ACTION_DOWN only hides the input panel first.
        holder.itemView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) clickListener?.onHidePanel()
            false
        }
    }

    /** 发送者的昵称、头像、头像框，取自云信用户资料；没有资料时用账号 */
    private fun buildUserBean(message: IMMessage): MessageUserBean {
        // If there is no user info, every field below falls back to null or to the account.
        val info = NIMClient.getService(UserService::class.java).getUserInfo(message.fromAccount)
        val ext = info?.extensionMap
        // The team member is looked up only when there is a current team id and a sender account.
        // A null session type is passed as 0.
        val member = NimManager.getInstance().currentTid?.let { tid ->
            message.fromAccount?.let { ReceiverUtil.getInstance().getTeamMember(tid, it, message.sessionType?.value ?: 0) }
        }
        return MessageUserBean(
            frameImg = ext?.get("frameImg") as? String,
            nickName = member?.teamNick?.takeIf { it.isNotEmpty() } ?: info?.name ?: message.fromAccount,
            officialImg = ext?.get("officialImg") as? String,
            url = NimManager.getInstance().getImageFromExtension(ext),
            roleType = when (member?.memberType) {
                com.netease.nimlib.sdk.team.constant.TeamMemberType.Owner -> 1
                com.netease.nimlib.sdk.team.constant.TeamMemberType.Manager -> 2
                else -> 0
            },
        )
    }

    fun removeMessage(message: IMMessage) {
        // Finds the first message that isTheSame matches. If none matches, nothing changes.
        val index = items.indexOfFirst { it.isTheSame(message) }
        if (index < 0) return
        items.removeAt(index)
        // Converts the index to a list position: index 3 is position 4.
        notifyItemRemoved(index + unreadOffset)
    }

    /** 撤回的消息记入删除列表，之后不再显示 */
    fun updateRevoked(serverId: String, recyclerView: RecyclerView) {
        // The id is recorded even when the message is not in the list, and it is added only once.
        if (!deletedIds.contains(serverId)) deletedIds.add(serverId)
        // serverId is compared as text with the id passed in.
        val index = items.indexOfFirst { it.serverId.toString() == serverId }
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index + unreadOffset)
        }
        // Every visible row is redrawn after the removal.
        refreshVisibleItems(recyclerView)
    }

    fun updateVoteMessage(message: IMMessage) {
        val index = items.indexOfFirst { it.isTheSame(message) }
        if (index < 0) return
        // The message object is replaced, and the row refresh waits if a scroll is in progress.
        items[index] = message
        changeItem(index + unreadOffset)
    }

    fun updateQuestions(list: List<IMMessage>) {
        list.forEach { question ->
            val index = items.indexOfFirst { it.isTheSame(question) }
            // Questions that are not in the list are skipped.
            if (index >= 0) changeItem(index + unreadOffset)
        }
    }

    /** 刷新屏幕上带卡片（投票、社区、红包等自定义消息）的条目 */
    fun refreshReadState(tid: String?, recyclerView: RecyclerView, types: List<Int>) {
        // Works only with a LinearLayoutManager; with any other layout manager nothing is
        // refreshed.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        // -1 means no row is visible.
        if (first < 0) return
        for (position in first..last) {
            // The header maps to index -1 and the footer to items.size, so getOrNull skips both.
            val message = items.getOrNull(position - unreadOffset) ?: continue
            // A null tid matches custom messages from any session.
            if (message.msgType == MsgTypeEnum.custom && (tid == null || message.sessionId == tid)) changeItem(position)
        }
    }

    fun refreshMessages(tid: String, recyclerView: RecyclerView, types: List<Int>) = refreshReadState(tid, recyclerView, types)

    fun refreshVisibleItems(recyclerView: RecyclerView) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        if (first < 0) return
        // The range is inclusive: first 3 and last 9 refresh 7 rows starting at 3.
        notifyItemRangeChanged(first, last - first + 1)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyMessageChanged() = notifyDataSetChanged()

    /** 群成员（昵称、身份）变化后刷新消息 */
    fun notifyMemberChanged(recyclerView: RecyclerView? = this.recyclerView) {
        // Without a list from either the argument or setOnDataChanged, every row is refreshed.
        if (recyclerView != null) refreshVisibleItems(recyclerView) else notifyMessageChanged()
    }

    fun onScrollIdle() {
        scrolling = false
        // Positions at or beyond the current row count are dropped, for example after the list has
        // shrunk.
        pendingChanged.filter { it < itemCount }.forEach { notifyItemChanged(it) }
        pendingChanged.clear()
    }

    fun setBottomSpace(height: Int?) {
        bottomSpace = height
        // Only the footer is redrawn with the new height.
        notifyItemChanged(getLastPosition())
    }

    private fun changeItem(position: Int) {
        // Refreshes during a scroll wait until onScrollIdle.
        if (scrolling) pendingChanged.add(position) else notifyItemChanged(position)
    }

    /** 文字消息：表情标签换成图片 */
    private class TextViewHolder(binding: ViewBinding) : MessageBaseViewHolder<ViewBinding>(binding) {
        /**
         * Inflated into bubbleView and attached to it the first time it is used, so once per
         * holder. Without a bubbleView there is no content.
         */
        private val contentBinding: NimTextItemBinding? by lazy {
            bubbleView?.let { NimTextItemBinding.inflate(LayoutInflater.from(it.context), it, true) }
        }

        override fun bindContent(message: IMMessage, position: Int?, context: Context) {
            val textView = contentBinding?.textView ?: return
            EmojiReplaceUtil.replaceEmoji(textView, message.content)
        }
    }

    /** 表情包消息：收藏的表情图，加载不到时显示占位图 */
    private class EmojiViewHolder(binding: ViewBinding) : MessageBaseViewHolder<ViewBinding>(binding) {
        private val contentBinding: NimImgItemBinding? by lazy {
            bubbleView?.let { NimImgItemBinding.inflate(LayoutInflater.from(it.context), it, true) }
        }

        override fun isPaddingEnabled(): Boolean = false

        override fun bindContent(message: IMMessage, position: Int?, context: Context) {
            val imageView = contentBinding?.image ?: return
            // A non-emoji attachment gives a null URL. Placeholder and error are both chat_dfimg,
            // so that image is shown whenever nothing loads.
            Glide.with(imageView).load((message.attachment as? EmojiImgAttachment)?.data?.url)
                .placeholder(R.drawable.chat_dfimg).error(R.drawable.chat_dfimg).into(imageView)
        }
    }

    /** 提示与通知：居中一行文字，前面带时间 */
    private class TipViewHolder(binding: NimNotificationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The text layout is inflated into the notification root once, when the holder is created.
         */
        private val textBinding = NimTextItemBinding.inflate(LayoutInflater.from(binding.root.context), binding.root as ViewGroup, true)

        fun bind(message: IMMessage) {
            // Shows the time of the message.time milliseconds as HH:mm in the device locale.
            val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(message.time))
            // Empty content shows just the time, for example "09:30".
            textBinding.textView.text = if (message.content.isNullOrEmpty()) time else "$time ${message.content}"
            textBinding.root.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * The header, footer and tip codes stay below 10, so they can never equal a content code
         * plus a side offset, which is always 110 or more.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_FOOTER = 2
        private const val TYPE_TIP = 3
        private const val SIDE_LEFT = 100
        private const val SIDE_RIGHT = 200
        private const val CONTENT_TEXT = 10
        private const val CONTENT_IMAGE = 11
        private const val CONTENT_RED_PACKET = 12
        private const val CONTENT_LINK = 13
        private const val CONTENT_LINK_MSG = 14
        private const val CONTENT_TOPIC = 15
        private const val CONTENT_COMMUNITY = 16
        private const val CONTENT_UNDEF = 17
        private const val CONTENT_EMOJI = 18
    }
}
