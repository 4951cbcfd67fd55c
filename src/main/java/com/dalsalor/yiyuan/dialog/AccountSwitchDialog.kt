/*
 * Account switch dialog that shows the nickname and avatar of the UserData it is given, and
 * reports the choice of confirmText (true) or cancelText (false) through callBack.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.databinding.DialogAccountSwitchBinding
import com.dalsalor.yiyuan.utils.ImageLoader2

/**
 * 外部拉起时的账号切换弹框：展示待登录账号，callBack(true)切换，callBack(false)保持当前账号；由调用方关闭
 */
class AccountSwitchDialog(
    context: Context,
    private val userData: UserData,
    private val callBack: (Boolean) -> Unit
) : BaseDialog<DialogAccountSwitchBinding>(context) {

    override fun createBinding(): DialogAccountSwitchBinding = DialogAccountSwitchBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close it, and neither button dismisses it. The dialog stays
        // up until the callBack owner closes it.
        setCancelable(false)
        // Only a null nickname falls back to username. An empty nickname is shown as an empty
        // name.
        binding.nameText.text = userData.nickname ?: userData.username
        ImageLoader2.load(binding.avatar, userData.headImg)
        binding.confirmText.setOnClickListener { callBack(true) }
        binding.cancelText.setOnClickListener { callBack(false) }
    }
}
