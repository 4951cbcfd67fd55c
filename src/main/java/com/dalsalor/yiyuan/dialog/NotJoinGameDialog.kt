/*
 * Dialog that lists the given game names joined by "、" and closes from tvNo. An empty list leaves
 * the content empty.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.databinding.DialogNotJoinGameBinding

/**
 * 新人礼包规则：列出不参与活动的游戏
 */
class NotJoinGameDialog(context: Context, private val gameList: List<String>) :
    BaseDialog<DialogNotJoinGameBinding>(context) {

    override fun createBinding(): DialogNotJoinGameBinding = DialogNotJoinGameBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvContent.text = gameList.joinToString("、")
        binding.tvNo.setOnClickListener { dismiss() }
    }
}
