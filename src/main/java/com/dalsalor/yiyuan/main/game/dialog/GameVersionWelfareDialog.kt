/*
 * A dialog whose content is just the inflated layout, handed to BaseDialog through createBinding,
 * with no data or listeners of its own.
 */
package com.dalsalor.yiyuan.main.game.dialog

import android.content.Context
import com.dalsalor.yiyuan.databinding.DialogVersionWelfareBinding
import com.dalsalor.yiyuan.dialog.BaseDialog

/**
 * 版本福利说明弹框，内容由布局给出，点击外部关闭
 */
class GameVersionWelfareDialog(context: Context) : BaseDialog<DialogVersionWelfareBinding>(context) {

    override fun createBinding(): DialogVersionWelfareBinding = DialogVersionWelfareBinding.inflate(layoutInflater)
}
