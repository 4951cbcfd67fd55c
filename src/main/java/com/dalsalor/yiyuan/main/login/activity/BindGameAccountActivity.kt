/*
 * Hosts the account selection for a login that returned several game accounts. jump stores the
 * LoginData as a Serializable extra. initData reads it back and hands it to
 * SelectGameAccountFragment. The title bar's back action closes the screen.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.content.Context
import android.content.Intent
import com.dalsalor.yiyuan.base.BaseBindingActivity
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.databinding.ActivityBindGameAccountBinding
import com.dalsalor.yiyuan.main.login.fragment.SelectGameAccountFragment

/**
 * 登录返回 1005（账号下有多个游戏账号）：选择要登录的账号，之后显示绑定完成页
 */
class BindGameAccountActivity : BaseBindingActivity<ActivityBindGameAccountBinding>() {

    companion object {
        @JvmStatic
        fun jump(context: Context, loginData: LoginData) {
            val intent = Intent(context, BindGameAccountActivity::class.java)
            // The key must match the one read in initData; a missing or differently typed extra
            // makes that read yield null.
            intent.putExtra("userAccountList", loginData)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityBindGameAccountBinding =
        ActivityBindGameAccountBinding.inflate(layoutInflater)

    override fun initViewProperty() {
        binding.titleLayout.setOnTitleListener { finish() }
    }

    override fun initData() {
        // A missing extra, or one that is not LoginData, closes the screen at once instead of
        // showing an empty selection.
        val loginData = intent.getSerializableExtra("userAccountList") as? LoginData
        if (loginData == null) {
            finish()
            return
        }
        // After recreation the container already holds the restored fragment, so a new one is
        // added only when the container is empty; this avoids a second copy.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, SelectGameAccountFragment.newInstance(loginData))
                .commit()
        }
    }
}
