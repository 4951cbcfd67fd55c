/*
 * Builds and shows the long-press menu for one message. show picks the applicable actions from
 * four things: the message type, whether the sender is one of the given account ids, whether accId
 * is owner or manager of tid, and the message's age. It then lays the actions out as a horizontal
 * row of text buttons in a PopupWindow above the bubble. Only one popup is kept; showing a new one
 * or calling dismiss closes the previous one.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.im.superteam.TeamRepository
import com.dalsalor.yiyuan.bean.chart.attachment.EmojiImgAttachment
import com.dalsalor.yiyuan.databinding.NimPopMoreOperatorBinding
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.model.MorePopCallback
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 长按消息的操作菜单：回复、复制、收藏表情、举报、撤回、删除，管理员另有禁言和踢出
 */
object MessageMorePopHelper {

    /** 自己的消息发出后可撤回的时长 */
    private const val REVOKE_LIMIT = 2 * 60 * 1000L

    /**
     * The popup currently shown, or null; it is held so that the next show or dismiss can close
     * it.
     */
    private var popupWindow: PopupWindow? = null

    fun show(
        repository: TeamRepository?,
        message: IMMessage,
        holder: MessageBaseViewHolder<*>,
        tid: String,
        roomId: String,
        accId: String,
        nimAccId: String,
        callback: MorePopCallback,
    ) {
        // Any earlier menu is closed first so that two menus never stack.
        dismiss()
        // The menu is anchored to the bubble when the holder has one, otherwise to the whole row.
        val anchor = holder.bubbleView ?: holder.itemView
        val context = anchor.context
        // A null session type falls back to 0 for the role lookup.
        val isManager = ReceiverUtil.getInstance().isManager(tid, accId, message.sessionType?.value ?: 0)
        // The message counts as the user's own if it was sent from either of the two account ids
        // passed in.
        val isMine = message.fromAccount == nimAccId || message.fromAccount == accId
        val items = ArrayList<Pair<String, () -> Unit>>()
        items.add("回复" to callback::onReply)
        if (message.msgType == MsgTypeEnum.text) items.add("复制" to callback::copy)
        if (message.attachment is ImageAttachment || message.attachment is EmojiImgAttachment) {
            items.add("添加表情" to callback::onAddEmoji)
        }
        if (!isMine) items.add("举报" to callback::onReport)
        // Managers can always revoke. Own messages can be revoked only within 2 minutes of
        // message.time: one sent 90 s ago qualifies, one sent 150 s ago does not.
        if (isManager || (isMine && System.currentTimeMillis() - message.time < REVOKE_LIMIT)) {
            items.add("撤回" to callback::onRevoke)
        }
        // Mute and kick need a repository and apply only to other people's messages.
        if (isManager && !isMine && repository != null) {
            items.add("禁言" to callback::onMuteClick)
            items.add("踢出" to callback::onKickOut)
        }
        // Reply is always first and delete is always last.
        items.add("删除" to callback::delete)

        val binding = NimPopMoreOperatorBinding.inflate(LayoutInflater.from(context))
        val root = binding.root as LinearLayout
        root.orientation = LinearLayout.HORIZONTAL
        root.setBackgroundColor(Color.parseColor("#E6333333"))
        // 10 dp of padding per item, for example 30 px at density 3.
        val padding = (10 * context.resources.displayMetrics.density).toInt()
        items.forEach { (name, action) ->
            root.addView(TextView(context).apply {
                text = name
                setTextColor(Color.WHITE)
                setPadding(padding, padding, padding, padding)
                setOnClickListener { action() }
            })
        }
        // Created focusable with a transparent background, and with outside touches enabled, so
        // that tapping outside the menu closes it.
        popupWindow = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            // The menu is measured before showing because the y offset needs its height. Shifting
            // up by the anchor's height plus the menu's height places the menu's bottom at the
            // anchor's top; for example, a 120 px anchor and a 48 px menu give an offset of -168.
            root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            showAsDropDown(anchor, 0, -anchor.height - root.measuredHeight, Gravity.START)
        }
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
