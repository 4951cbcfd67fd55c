/*
 * Shows a full-screen dialog after a game reservation that the user cannot dismiss by tapping
 * outside or pressing back. It toggles its sections from the constructor flags and the current
 * user's data. The group and cancel buttons pass true or false to block and close the dialog. The
 * reservation-download button runs the optional reservation callback before closing. The phone and
 * WeChat binding actions open other screens but leave the dialog showing.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.databinding.DialogReservationGameSuccessBinding
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.UserUtils

class ReservationGameSuccessDialog(
    private val activity: Activity,
    private val showGroup: Boolean,
    private val isH5Game: Boolean,
    private val canReservation: Boolean,
    private val reservation: (() -> Unit)?,
    private val block: (Boolean) -> Unit
) : BaseFullScreenDialog<DialogReservationGameSuccessBinding>(activity) {
    override fun createBinding(): DialogReservationGameSuccessBinding {
        return DialogReservationGameSuccessBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Outside taps and back are ignored, so in this code the dialog closes only through
        // tvReservationDownload, tvGroup or tvCancel.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvGroup.isVisible = showGroup
        binding.textView10.isVisible = !isH5Game
        binding.textView11.isVisible = canReservation
        binding.tvReservationDownload.isVisible = canReservation
        binding.tvReservationDownload.setOnClickListener {
            reservation?.invoke()
            dismiss()
        }

        // isBind stays false when getUserData() returns null, so a user without data sees
        // tvBindWechat and not tvWechatName.
        var isBind = false
        UserManager.getInstance().getUserData()?.let {
            isBind = it.hasBindWechat
            // tvPhone keeps its layout text unless the user has a bound phone.
            if (it.bindPhone()) {
                binding.tvPhone.text = it.hidePhone()
            }
            // The nickname falls back to an empty string when wechatNickname is null.
            if (isBind) {
                binding.tvWechatName.text = it.wechatNickname.orEmpty()
            }
        }
        binding.tvWechatName.isVisible = isBind
        binding.tvBindWechat.isVisible = !isBind

        binding.tvGroup.setOnClickListener {
            block(true)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            block(false)
            dismiss()
        }
        binding.tvBindPhone.setOnClickListener {
            // Opens the phone screen on top while this dialog stays open.
            AuthCurrentPhoneActivity.jump(activity, true)
        }
        binding.tvBindWechat.setOnClickListener {
            if (UserUtils.isLoggedIn(activity)) {
                WebActivity.jump(activity, "https://share.example/wechat/web/guide")
            }
        }
        // A tap anywhere on rootView does the same logged-in check and page jump as tvBindWechat.
        binding.rootView.setOnClickListener {
            if (UserUtils.isLoggedIn(activity)) {
                WebActivity.jump(activity, "https://share.example/wechat/web/guide")
            }
        }
    }
}
