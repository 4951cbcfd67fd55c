/*
 * Base activity that fixes the setup order for subclasses: the platform onCreate, event bus
 * registration, optional status bar styling, then initViewProperty and initData. It implements
 * ErrorCallback by showing a toast and returns the application context typed as BTApp. It can also
 * suppress transition animations for starts and finishes.
 */
package com.dalsalor.yiyuan.base

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.utils.ToastUtil
import com.dalsalor.yiyuan.app.BTApp
import org.simple.eventbus.EventBus

/**
 * 页面基类：onCreate 里先注册 EventBus（org.simple，onDestroy 注销）、设置状态栏，再依次调用 initViewProperty() 和 initData()。
 * 子类可以在 super.onCreate 之前或之后 setContentView。
 */
abstract class BaseActivity : AppCompatActivity(), ErrorCallback<String> {

    private var forbidStartActivityAnimation = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        // Styling runs before initViewProperty, so subclasses can still change the status bar
        // there.
        if (setStatusBarWite()) {
            window.statusBarColor = Color.WHITE
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = true
        }
        initViewProperty()
        initData()
    }

    protected abstract fun initViewProperty()

    protected abstract fun initData()

    /**
     * 是否使用白色状态栏（深色图标），默认是
     */
    protected open fun setStatusBarWite(): Boolean = true

    /**
     * 为 true 时打开新页面和关闭本页不播放切换动画
     */
    fun setForbidStartActivityAnimation(forbid: Boolean) {
        forbidStartActivityAnimation = forbid
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        super.startActivity(intent, options)
        // Must come after the start call, since overridePendingTransition applies to the
        // transition just requested.
        if (forbidStartActivityAnimation) overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun finish() {
        super.finish()
        if (forbidStartActivityAnimation) overridePendingTransition(0, 0)
    }

    /**
     * Throws ClassCastException if the application object is not a BTApp.
     */
    override fun getApplicationContext(): BTApp = super.getApplicationContext() as BTApp

    fun showToast(msg: String?) {
        ToastUtil.showToast(this, msg)
    }

    override fun showErrorMsg(msg: String?) {
        showToast(msg)
    }
}
