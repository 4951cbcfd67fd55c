package com.dalsalor.yiyuan.base

import android.view.View
import com.dalsalor.yiyuan.app.BTApp

/**
 * 带 Presenter 的 Fragment 基类。子类在 onCreateView 里返回 createContentView(root)，
 * 它依次调用 initViewProperty() 和 initData()。
 */
abstract class BaseFragment<P : BasePresenter<*>> : BTBaseFragment() {

    @JvmField
    var presenter: P? = null

    abstract fun initViewProperty()

    abstract fun initData()

    fun createContentView(root: View): View {
        initViewProperty()
        initData()
        return root
    }

    fun getApp(): BTApp = requireActivity().application as BTApp
}
