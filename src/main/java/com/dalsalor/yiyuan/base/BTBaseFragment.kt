/*
 * Base fragment that ties the loaded flag to the view's lifetime and pairs event bus registration
 * between onViewCreated and onDestroyView. Subclasses put first-time loading in lazyLoad and can
 * override showErrorMsg; by default errors go to a toast.
 */
package com.dalsalor.yiyuan.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.utils.ToastUtil
import org.simple.eventbus.EventBus

/**
 * Fragment 基类：视图创建后第一次 onResume 时调用 lazyLoad()，视图销毁后重新计。
 * 视图存在期间注册在 EventBus（org.simple）上。
 */
open class BTBaseFragment : Fragment() {

    private var loaded = false

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Without this reset, a fragment whose view is destroyed and rebuilt would never call
        // lazyLoad again.
        loaded = false
    }

    open fun lazyLoad() {
    }

    /**
     * 已 resume 且未被隐藏，即用户真正看得到
     */
    fun isRealResume(): Boolean = isResumed && !isHidden

    fun showToast(msg: CharSequence?) {
        ToastUtil.showToast(msg?.toString())
    }

    open fun showErrorMsg(msg: String?) {
        showToast(msg)
    }
}
