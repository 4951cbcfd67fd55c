/*
 * Confirm dialog for a group-chat activity: the texts are filled from isSignUp and the bean's
 * activityName. The right-hand button runs confirm and the left-hand button only closes.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.bean.classifyGame.GetImGameDetailBean
import com.dalsalor.yiyuan.databinding.DialogChatActivityBinding

/**
 * 群聊活动的确认弹框：isSignUp为true时报名活动，否则预约游戏；确认后执行confirm并关闭
 */
class ChatActivityDialog(
    context: Context,
    private val bean: GetImGameDetailBean,
    private val isSignUp: Boolean,
    private val confirm: () -> Unit
) : BaseDialog<DialogChatActivityBinding>(context) {

    override fun createBinding(): DialogChatActivityBinding = DialogChatActivityBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.firstText.text = "温馨提示"
        // With isSignUp true and a null activityName, the text becomes "确定报名活动【】吗？"; when isSignUp
        // is false, the bean is not read.
        binding.secondText.text = if (isSignUp) "确定报名活动【${bean.activityName ?: ""}】吗？" else "确定预约该游戏吗？"
        binding.thirdText.text = "取消"
        binding.fourthText.text = if (isSignUp) "报名" else "预约"
        binding.thirdText.setOnClickListener { dismiss() }
        binding.fourthText.setOnClickListener {
            // The dialog is dismissed before confirm runs, so confirm can open another screen or
            // dialog freely.
            dismiss()
            confirm()
        }
    }
}
