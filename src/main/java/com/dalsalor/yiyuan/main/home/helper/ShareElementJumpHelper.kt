package com.dalsalor.yiyuan.main.home.helper

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.main.web.WebActivity

/**
 * 首页弹窗经轮播打开：弹窗配置经 popLiveData 发给轮播，轮播收到后打开弹窗的 H5 页
 */
class ShareElementJumpHelper private constructor() {

    val popLiveData = MutableLiveData<PopBean>()

    /** 打开弹窗配置的 H5 页 */
    fun jumpWithShareElement(view: View, popBean: PopBean) {
        val url = popBean.data?.popUrl ?: return
        WebActivity.jump(view.context, url, popBean, null)
    }

    companion object {
        val instance: ShareElementJumpHelper by lazy { ShareElementJumpHelper() }
    }
}
