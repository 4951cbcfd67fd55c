/*
 * Stateless helpers for the chat input that delegate to AitManager, QuestionHelper,
 * EmojiReplaceUtil, the member picker and KeyboardUtil. updateInput and applyText expect the start
 * and count of the latest text change.
 */
package com.dalsalor.yiyuan.main.chat.model.helper

import android.text.Editable
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import com.dalsalor.yiyuan.main.chat.activity.NimGroupMemberActivity
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.utils.KeyboardUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 聊天输入框：输入 @ 时选人、表情标签显示为图片、提问状态复位、获取焦点弹键盘
 */
object InputHelper {

    /** 选 @ 成员的列表类型 */
    private const val LIST_TYPE_AIT = 2

    /** 新输入了一个 @（不是删除），且还能 @ 人时打开选人页 */
    @JvmStatic
    fun updateInput(isDeleting: Boolean, sessionType: Int, fragment: Fragment, editable: Editable, start: Int, count: Int) {
        // Only single-character insertions count, so pasting text that contains @ does not open
        // the picker.
        if (isDeleting || count != 1) return
        if (editable.getOrNull(start) != '@' || !AitManager.isAitEnabled()) return
        NimGroupMemberActivity.startForResult(LIST_TYPE_AIT, sessionType, fragment = fragment)
    }

    /** 新输入的文字里的表情标签换成图片 */
    @JvmStatic
    fun applyText(editable: Editable, start: Int, isDeleting: Boolean, editText: EditText) {
        if (isDeleting) return
        // Scans from start to the end of the text; the length is clamped to 0 if start is past the
        // end.
        EmojiReplaceUtil.replace(editable, start, (editable.length - start).coerceAtLeast(0))
        editText.invalidate()
    }

    /** 退出回答状态，清掉提问提示 */
    @JvmStatic
    fun resetQuestion(editText: EditText) {
        QuestionHelper.getInstance().reset()
        editText.hint = null
    }

    @JvmStatic
    fun requestInputFocus(scope: LifecycleCoroutineScope, editText: EditText) {
        editText.requestFocus()
        scope.launch {
            // The keyboard is shown 100 ms after focus is requested. This runs inside the
            // lifecycle scope, so it is dropped if that scope is cancelled first.
            delay(100)
            KeyboardUtil.showKeyboard(editText)
        }
    }
}
