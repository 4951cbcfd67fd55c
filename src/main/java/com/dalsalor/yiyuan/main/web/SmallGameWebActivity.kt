/*
 * Adds nothing to WebActivity except the entry point. jump stops with a toast when there is no
 * network; otherwise it starts this activity with the URL and with the notitle, showOnlyClose and
 * fullScreen extras set to true.
 */
package com.dalsalor.yiyuan.main.web

import android.content.Context
import android.content.Intent
import app.utils.ToastUtil
import com.dalsalor.yiyuan.utils.UserUtils

/**
 * 首页浮窗小游戏：全屏、只带关闭按钮的网页
 */
class SmallGameWebActivity : WebActivity() {

    companion object {
        fun jump(context: Context, url: String?) {
            if (!UserUtils.isNetworkConnected(context)) {
                ToastUtil.showToast(context, "请检查网络状态")
                return
            }
            context.startActivity(Intent(context, SmallGameWebActivity::class.java)
                .putExtra("url", url)
                .putExtra("notitle", true)
                .putExtra("showOnlyClose", true)
                .putExtra("fullScreen", true))
        }
    }
}
