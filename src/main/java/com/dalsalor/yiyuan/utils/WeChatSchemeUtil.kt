/*
 * pay takes the order URL from the recharge response and passes it to open, which hands it to
 * whatever app handles an ACTION_VIEW of that URL.
 */
package com.dalsalor.yiyuan.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.utils.ToastUtil
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData

/**
 * 把 weixin:// 支付地址交给微信；没有微信时只提示
 */
object WeChatSchemeUtil {

    fun pay(activity: Activity, rechargeWrapData: RechargeWrapData) {
        val url = rechargeWrapData.data.data?.orderInfo
        // A null or empty URL shows the response message, or a default text when that is null, and
        // opens nothing.
        if (url.isNullOrEmpty()) {
            ToastUtil.showToast(activity, rechargeWrapData.data.message ?: "支付信息获取失败")
            return
        }
        open(activity, url)
    }

    fun open(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.showToast(activity, "未安装微信！")
        }
    }
}
