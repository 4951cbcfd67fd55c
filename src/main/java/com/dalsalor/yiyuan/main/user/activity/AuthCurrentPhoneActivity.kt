/*
 * Handles phone verification on a single screen in one or two steps. In the verify step the
 * current number is shown locked, and the code is sent and checked through the password SMS
 * presenter. On success either the new-password screen opens or, when rebinding, the screen
 * switches to the bind step and keeps the returned verification. In the bind step the user enters
 * a new number, and the bind presenter submits it with that verification. On success the stored
 * user's mobile is updated and a user-info change event is posted.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import app.login.presenter.MobileBindPresenter
import app.login.presenter.PasswordSmsPresenter
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.userinfo.CheckType
import com.dalsalor.yiyuan.databinding.ActivityBindphoneBinding
import com.dalsalor.yiyuan.main.login.view.MobileBindView
import com.dalsalor.yiyuan.main.login.view.PasswordSmsView
import com.dalsalor.yiyuan.utils.UserUtils
import org.simple.eventbus.EventBus

/**
 * 验证当前手机号：修改密码前的验证（type=pwd），或绑定/换绑手机号（换绑先验证当前手机号）
 */
class AuthCurrentPhoneActivity : BaseActivity(), MobileBindView, PasswordSmsView {

    companion object {
        /** 短信验证码用途：绑定新手机号 */
        const val TYPE_BIND = "2"

        /** 短信验证码用途：换绑前验证当前手机号 */
        const val TYPE_REBIND = "3"

        /**
         * 绑定手机号；rebind 为 true 且已绑定手机号时，先验证当前手机号再绑定新号
         */
        @JvmStatic
        fun jump(activity: Activity, rebind: Boolean) {
            if (!UserUtils.checkLogin(activity)) return
            val intent = Intent(activity, AuthCurrentPhoneActivity::class.java)
            // Rebinding verifies first only when a phone is already bound; e.g. rebind true with
            // no bound phone sends TYPE_BIND and goes straight to binding.
            intent.putExtra("type", if (rebind && UserUtils.isPhoneBound()) TYPE_REBIND else TYPE_BIND)
            activity.startActivity(intent)
        }

        /**
         * @param type CheckType 中的验证用途，如 CheckType.pwd
         */
        @JvmStatic
        fun jump(activity: Activity, type: String) {
            if (!UserUtils.checkLogin(activity)) return
            val intent = Intent(activity, AuthCurrentPhoneActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    lateinit var binding: ActivityBindphoneBinding
    private val bindPresenter = MobileBindPresenter()
    private val smsPresenter = PasswordSmsPresenter()

    /** 当前步骤的验证码用途 */
    var type: String = TYPE_BIND

    /** 验证当前手机号后得到的凭证，绑定新号时带上 */
    var verification: String = ""

    /**
     * The single resend countdown; it is replaced on each successful send and cancelled on
     * destroy.
     */
    private var timer: CountDownTimer? = null

    /**
     * Binding, presenters and type are all set before super.onCreate, so they are ready when the
     * base class runs.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        binding = ActivityBindphoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindPresenter.setView(this)
        smsPresenter.setView(this)
        // A missing extra falls back to the bind step.
        type = intent.getStringExtra("type") ?: TYPE_BIND
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        binding.title.setOnTitleListener { finish() }
        binding.bindphoneTextGetsmscode.setOnClickListener { sendCode() }
        binding.bindphoneOk.setOnClickListener { submit() }
    }

    override fun initData() {
        showStep()
    }

    /**
     * Every type except TYPE_BIND, including TYPE_REBIND and CheckType.pwd, is a verify step.
     */
    private fun isVerifyStep() = type != TYPE_BIND

    private fun showStep() {
        // Clears the code field so a code from the previous step is not submitted again.
        binding.bindphoneSmscode.setText("")
        if (isVerifyStep()) {
            binding.title.setTitleText("验证当前手机号")
            binding.tvBindPhoneTip.text = "请验证当前绑定的手机号 ${UserUtils.getUserModel().showPhoneState()}"
            // The verify step uses the stored number and locks the field so the number cannot be
            // edited.
            binding.bindphoneEditPhone.setText(UserUtils.getPhone())
            binding.bindphoneEditPhone.isEnabled = false
            binding.bindphoneOk.text = "下一步"
        } else {
            binding.title.setTitleText("绑定手机号")
            binding.tvBindPhoneTip.text = "请输入要绑定的手机号"
            binding.bindphoneEditPhone.setText("")
            binding.bindphoneEditPhone.isEnabled = true
            binding.bindphoneOk.text = "绑定"
        }
    }

    private fun phone() = binding.bindphoneEditPhone.text.toString().trim()

    private fun sendCode() {
        val phone = phone()
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        }
        // The step picks the presenter, and both presenters get type as the purpose of the code.
        if (isVerifyStep()) smsPresenter.sendSmsCode(phone, type) else bindPresenter.sendSmsCode(phone, type)
    }

    private fun submit() {
        val phone = phone()
        val code = binding.bindphoneSmscode.text.toString().trim()
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码")
            return
        }
        if (isVerifyStep()) {
            // The verify step submits through the password presenter with type as the purpose.
            smsPresenter.updatePassword(type, phone, code)
        } else {
            // verification is empty unless a verify step passed earlier on this screen.
            bindPresenter.bindMobile(type, phone, code, verification)
        }
    }

    override fun sendSMSSucc(result: String?) {
        showToast("发送成功")
        // The send button stays disabled for 60 s while its text counts down each second (59s,
        // 58s, ...) until onFinish restores it.
        binding.bindphoneTextGetsmscode.isEnabled = false
        // Cancelling first keeps two timers from writing to the button at once.
        timer?.cancel()
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.bindphoneTextGetsmscode.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                binding.bindphoneTextGetsmscode.isEnabled = true
                binding.bindphoneTextGetsmscode.text = "获取验证码"
            }
        }.start()
    }

    override fun sendVoiceSucc() {
        showToast("正在拨打,请稍后")
    }

    /**
     * 当前手机号验证通过：改密码则去设置新密码，换绑则进入绑定新号
     */
    override fun authSucc(verification: String?) {
        // The password flow ends here: the verification goes to the new-password screen and this
        // screen closes.
        if (type == CheckType.pwd) {
            SetNewPWDActivity.jump(this, false, verification ?: "")
            finish()
            return
        }
        this.verification = verification ?: ""
        type = TYPE_BIND
        // cancel does not call onFinish, so it is called by hand to enable the send button again
        // for the new number.
        timer?.cancel()
        timer?.onFinish()
        showStep()
    }

    /**
     * 绑定成功
     */
    override fun fixPWDSucc() {
        // Only the locally saved user is updated, with the number still in the field.
        val userData = UserUtils.getUserData()
        if (userData != null) {
            userData.mobile = phone()
            UserUtils.saveUserData(this, userData)
        }
        showToast("绑定成功")
        // Posts a change_userinfo event so other screens can refresh the user info.
        EventBus.getDefault().post("change_userinfo", "change_userinfo")
        finish()
    }

    override fun showErrorMsg(msg: String?) {
        showToast(msg)
    }

    override fun onDestroy() {
        // Stops the countdown so it does not touch the views after the screen is gone.
        timer?.cancel()
        super.onDestroy()
    }
}
