/*
 * Shared lazy singleton that holds a LiveData for pop-up configs and opens the full-screen ad
 * page, passing the PopBean as an extra and animating from the given view.
 */
package com.dalsalor.yiyuan.main.home.helper

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.main.home.activity.HomeFullAdvertisingActivity

/**
 * 首页全屏广告经轮播打开：弹窗配置经 popLiveData 发给轮播，轮播以共享元素动画打开 HomeFullAdvertisingActivity
 */
class ShareElementJumpHelper private constructor() {

    val popLiveData = MutableLiveData<PopBean>()

    /** 以 view（轮播）为共享元素打开全屏广告页 */
    fun jumpWithShareElement(view: View, popBean: PopBean) {
        // Does nothing when the view's context is not an Activity, since the scene transition
        // needs one.
        val activity = view.context as? Activity ?: return
        val intent = Intent(activity, HomeFullAdvertisingActivity::class.java)
            .putExtra(HomeFullAdvertisingActivity.POP_BEAN, popBean)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, view.transitionName)
        activity.startActivity(intent, options.toBundle())
    }

    companion object {
        val instance: ShareElementJumpHelper by lazy { ShareElementJumpHelper() }
    }
}
