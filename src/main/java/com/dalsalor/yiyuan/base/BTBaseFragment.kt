package com.dalsalor.yiyuan.base

import androidx.fragment.app.Fragment
import app.utils.ToastUtil

/**
 * Fragment 基类：视图创建后第一次 onResume 时调用 lazyLoad()，视图销毁后重新计。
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

    override fun onDestroyView() {
        super.onDestroyView()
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
