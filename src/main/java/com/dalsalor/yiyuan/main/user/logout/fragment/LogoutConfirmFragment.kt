/*
 * Asks the user to confirm account deletion with an SMS code or a password, then submits it and
 * opens a result screen. onCreateView builds a 60-second countdown, inflates the binding and wires
 * the views. Tapping the SMS button disables it and starts the countdown, which writes the
 * remaining seconds into the view model's button text. The commit button rejects empty input, then
 * opens a confirm dialog whose listener calls accountLogout and branches on the returned code.
 * onDestroyView releases the binding, the dialog and the timer.
 */
package com.dalsalor.yiyuan.main.user.logout.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.logout.LogoutResultBean
import com.dalsalor.yiyuan.databinding.FragmentLogoutConfirmBinding
import com.dalsalor.yiyuan.dialog.logout.LogoutConfirmDialog
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity
import com.dalsalor.yiyuan.main.user.logout.viewmodel.LogoutViewModel
import com.dalsalor.yiyuan.utils.UserUtils
import com.lqsy.liuqi00.R
import kotlinx.coroutines.launch

class LogoutConfirmFragment : BTBaseFragment() {
    private val viewModel: LogoutViewModel by viewModels()

    /**
     * Set to null in onDestroyView, so callbacks that can run later reach the views through safe
     * calls.
     */
    var binding: FragmentLogoutConfirmBinding? = null

    var dialog: LogoutConfirmDialog? = null

    /**
     * Casts on first use, so this fragment only works inside LogoutMainActivity.
     */
    val mainActivity: LogoutMainActivity by lazy {
        requireActivity() as LogoutMainActivity
    }

    private var timer: CountDownTimer? = null

    companion object {
        fun newInstance(): BTBaseFragment {
            return LogoutConfirmFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The timer is created before the binding exists, but its callbacks only read the binding
        // when they fire.
        createCountDownTimer()

        binding = FragmentLogoutConfirmBinding.inflate(layoutInflater)
        binding?.viewModel = viewModel

        viewModel.logoutSuccessText

        initView()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        dialog?.dismiss()
        dialog = null
        // Cancelling stops late ticks from writing into the view model after the view is gone.
        timer?.cancel()
    }

    override fun onResume() {
        super.onResume()
        mainActivity.setTitle(getString(R.string.string_account_security))
    }

    private fun createCountDownTimer() {
        // The countdown lasts 60000 ms and ticks every 1000 ms. Integer division truncates, so
        // 45300 ms left shows as "45".
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                binding?.titleText?.isEnabled = true
                viewModel.smsButtonText.set(getString(R.string.string_get_sms))
            }

            override fun onTick(millisUntilFinished: Long) {
                viewModel.smsButtonText.set((millisUntilFinished / 1000).toString())
            }
        }
    }

    /**
     * 展示注销账号弹框
     */
    private fun showConfirmDialog() {
        this.dialog = LogoutConfirmDialog(requireContext()).apply {
            setOnConfirmListener {
                this@LogoutConfirmFragment.dialog?.dismiss()
                // The coroutine is scoped to the fragment's lifecycle, so it is cancelled when the
                // fragment is destroyed.
                lifecycleScope.launch {
                    val result = viewModel.accountLogout(this@LogoutConfirmFragment.binding?.inputText?.text.toString())
                    if (result != null) {
                        when (result.code) {
                            // 注销成功
                            0 -> {
                                navigateToResult(true)
                                // 退出登录
                                UserUtils.logoutUser(mainActivity)
                            }
                            // Code 2 is treated as a failure, and the response data is shown on
                            // the result page.
                            2 -> {
                                val data = result.data
                                // 导航到结果页
                                navigateToResult(false, data as LogoutResultBean?)
                            }
                            else -> {
                                showErrorMsg(result.message)
                            }
                        }
                    } else {
                        // A null response counts as a system error rather than a server message.
                        showErrorMsg(getString(R.string.string_system_error))
                    }
                }
            }
        }
        dialog?.show()
    }

    /**
     * 请求短信验证码
     */
    private fun sendSmsCode() {
        // Disabled before the request so repeated taps cannot restart the countdown. Only onFinish
        // enables it again, even if the request fails.
        binding?.titleText?.isEnabled = false
        timer?.start()
        lifecycleScope.launch {
            val result = viewModel.getSmsCode()
            if (result != null) {
                if (result.code == 0) {
                    showToast(getString(R.string.string_send_success))
                } else {
                    showErrorMsg(result.message)
                }
            } else {
                showErrorMsg(getString(R.string.string_system_error))
            }
        }
    }

    /**
     * 导航到注销结果页面
     */
    private fun navigateToResult(success: Boolean, result: LogoutResultBean? = null) {
        // The string passed with the result fragment is its tag.
        mainActivity.toNext(LogoutResultFragment.newInstance(success, result), "LogoutResultFragment")
    }

    private fun initView() {
        val binding = this.binding ?: return
        binding.commitButton?.setEditTexts(binding.inputText)
        binding.commitButton?.setOnClickListener {
            // Reads the field through the property because the outer binding can be cleared before
            // the click happens. The message matches the login mode.
            if (TextUtils.isEmpty(this@LogoutConfirmFragment.binding!!.inputText.text.toString())) {
                if (UserUtils.isSmsLogin()) {
                    showErrorMsg(getString(R.string.string_write_sms))
                } else {
                    showErrorMsg(getString(R.string.string_write_password))
                }
                return@setOnClickListener
            }
            showConfirmDialog()
        }

        binding.titleText?.setOnClickListener { sendSmsCode() }

        // The hint and the keyboard type use the same isSmsLogin check as the empty-input message.
        binding.inputText.hint = if (UserUtils.isSmsLogin()) {
            getString(R.string.string_write_sms)
        } else {
            getString(R.string.string_write_password)
        }

        // SMS codes take digits only; a password uses masked text input.
        binding.inputText.inputType = if (UserUtils.isSmsLogin()) {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
    }
}
