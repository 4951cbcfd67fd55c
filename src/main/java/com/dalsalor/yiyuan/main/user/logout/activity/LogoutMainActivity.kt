/*
 * Hosts the logout flow in one container. initData adds the confirm fragment only when the
 * container is empty, so a recreated activity keeps its restored fragment, and toNext replaces the
 * current step. setTitle is overridden so fragments calling it also update the custom title bar.
 */
package com.dalsalor.yiyuan.main.user.logout.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.databinding.ActLogoutMainBinding
import com.dalsalor.yiyuan.main.user.logout.fragment.LogoutConfirmFragment

/**
 * 注销账号：先确认（验证码或密码），再到结果页
 */
class LogoutMainActivity : BaseBindingActivity<ActLogoutMainBinding>() {

    companion object {
        @JvmStatic
        fun jump(context: Context) {
            context.startActivity(Intent(context, LogoutMainActivity::class.java))
        }
    }

    override fun createBinding(): ActLogoutMainBinding = ActLogoutMainBinding.inflate(layoutInflater)

    override fun initViewProperty() {
        // The title bar's back goes through onBackPressed, so it behaves like system back.
        binding.title.setBackListener { onBackPressed() }
    }

    override fun initData() {
        // This check stops a second confirm fragment being added after the activity is recreated.
        if (supportFragmentManager.findFragmentById(binding.frameLayout.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.frameLayout.id, LogoutConfirmFragment.newInstance(), "LogoutConfirmFragment")
                .commit()
        }
    }

    override fun setTitle(title: CharSequence?) {
        // A null title shows empty text.
        super.setTitle(title)
        binding.title.setTitleText(title?.toString() ?: "")
    }

    /**
     * 进入下一步；结果页替换确认页，返回即关闭
     */
    fun toNext(fragment: Fragment, tag: String) {
        // No back stack entry is added; commitAllowingStateLoss lets the change run even after
        // state is saved, but the change may then be missing after a restore.
        supportFragmentManager.beginTransaction()
            .replace(binding.frameLayout.id, fragment, tag)
            .commitAllowingStateLoss()
    }
}
