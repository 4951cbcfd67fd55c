/*
 * Shows the service-notification settings screen. It reflects whether system notifications are
 * enabled and whether WeChat is bound, and it saves two boolean preferences through SpUtils2 using
 * toggle switches. onCreate inflates the binding and calls initView, which loads the stored switch
 * values, attaches listeners and observes user data. onResume rechecks notifications and requests
 * a user-data reload. The WeChat-bound flag reaches the binding only when userLiveData emits.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.os.Bundle
import android.widget.CompoundButton
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivitySettingServerNotfyBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.PackageUtils
import com.dalsalor.yiyuan.utils.SpUtils2
import com.dalsalor.yiyuan.utils.UserUtils
import app.utils.ToastUtil

class SettingNotifyServerActivity : BaseActivity() {
    private lateinit var binding: ActivitySettingServerNotfyBinding

    override fun initViewProperty() {

    }

    override fun initData() {

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingServerNotfyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        // 查询通知权限状态
        binding.setSoundEnabled(PackageUtils.isNotificationEnabled(this))

        // 初始化开关
        val isAutoDownloadEnabled = SpUtils2.getBoolean("reserve_auto_download", true)
        // Both switches default to on when nothing is stored. They are set before their listeners
        // are attached, so restoring them neither saves the value again nor shows a toast.
        binding.soundSwitch.setChecked(isAutoDownloadEnabled)

        val isPersonalizedEnabled =
            SpUtils2.getBoolean("sp_personalized_recommendations", true)
        binding.pushSwitch.setChecked(isPersonalizedEnabled)

        // 监听开关状态变化
        binding.soundSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            SpUtils2.putBoolean("reserve_auto_download", isChecked)
            GGSMD.trackAutoDownloadPushClick(isChecked)
            val toastMessage = if (isChecked) "已开启自动下载" else "已关闭自动下载"
            ToastUtil.showToast(toastMessage)
        }
        binding.pushSwitch.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            SpUtils2.putBoolean("sp_personalized_recommendations", isChecked)
            val toastMessage = if (isChecked) "已开启个性化推荐" else "已关闭个性化推荐"
            ToastUtil.showToast(toastMessage)
        }

        UserManager.getInstance().userLiveData.observe(this) {
            refreshBindStatus(false)
        }

        binding.soundLayout.setOnClickListener {
            PackageUtils.openNotificationSettings(this)
            GGSMD.trackEvent(
                "personal_set_push_push_click_count",
                "个人中心-设置-服务通知-推送通知-点击数"
            )
        }

        binding.pushLayout.setOnClickListener {
            // Logged-out users get no page, but the click is still tracked below.
            if (UserUtils.isLoggedIn(this)) {
                WebActivity.jump(this, "https://share.app.example/wechat/web/guide")
            }
            GGSMD.trackEvent(
                "personal_set_push_wechat_click_count",
                "个人中心-设置-服务通知-微信-点击数"
            )
        }
    }

    public override fun onResume() {
        super.onResume()

        // This is rechecked on every resume so it follows changes made in the system settings that
        // soundLayout opens.
        binding.setSoundEnabled(PackageUtils.isNotificationEnabled(this))
        refreshBindStatus(true)
    }


    /**
     * 刷新绑定状态
     */
    fun refreshBindStatus(isReload: Boolean) {
        // With isReload true, this only asks UserManager to reload and leaves the binding
        // untouched. With false, it copies hasBindWechat from the cached user data and treats
        // missing data as not bound.
        if (isReload) UserManager.getInstance().requestUserData() else {
            binding.setPushEnabled(UserManager.getInstance().getUserData()?.hasBindWechat ?: false)
        }
    }
}
