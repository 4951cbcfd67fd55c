/*
 * Settings screen whose rows all report a click index through one ClickListener set on the data
 * binding, and onItemClick maps each index to an action. onResume pushes the current login state
 * into the binding each time the screen comes back to the foreground, so the enabled state follows
 * a login or logout done on another screen.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import api.UrlBuilder
import app.click.ClickListener
import app.utils.ToastUtil
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.databinding.ActivitySettingBinding
import com.dalsalor.yiyuan.main.feedback.dialog.FeedbackDialog
import com.dalsalor.yiyuan.main.user.logout.activity.LogoutMainActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.UserUtils

/**
 * 设置页：账号资料、通知、清缓存、反馈、关于、注销账号、隐私政策、用户协议、版本号
 */
class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

    companion object {
        /**
         * Fixed agreement page address opened by index 7.
         */
        private const val AGREEMENT_URL = "https://protocol.app.example/protocol?recordUuid=8e7bc08c-4ab8-467a-876b-ba6fe2dcc4e5"

        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun createBinding(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)

    override fun initViewProperty() {
        // The layout decides which index each row sends; the cases in onItemClick must match it.
        binding.setClickListener(ClickListener { onItemClick(it) })
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // 注销账号一栏只在登录后可用
        binding.setEnabled(UserUtils.isLogin(this))
    }

    private fun onItemClick(index: Int) {
        // Indices outside 0 to 8 do nothing.
        when (index) {
            // checkLogin guards both the profile and account logout; when it returns false the
            // target screen is not opened.
            0 -> if (UserUtils.checkLogin(this)) UserInfoActivity.jump(this)
            1 -> startActivity(Intent(this, SettingNotifyServerActivity::class.java))
            2 -> {
                // Deletes the app cache directory recursively, then shows the toast without
                // checking the result.
                cacheDir.deleteRecursively()
                ToastUtil.showToast("缓存已清除")
            }
            3 -> FeedbackDialog().show(supportFragmentManager, "feedback")
            // Indices 4 and 8 both show the installed versionName read from the package manager.
            4, 8 -> AlertDialog.Builder(this)
                .setMessage("版本 " + packageManager.getPackageInfo(packageName, 0).versionName)
                .setPositiveButton("确定", null)
                .show()
            5 -> if (UserUtils.checkLogin(this)) LogoutMainActivity.jump(this)
            6 -> WebActivity.jump(this, UrlBuilder.protocolUrl)
            7 -> WebActivity.jump(this, AGREEMENT_URL)
        }
    }
}
