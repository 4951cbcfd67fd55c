/*
 * Inflates the binding and sets it as content before BaseActivity.onCreate runs, so
 * initViewProperty and initData can already use binding.
 */
package com.dalsalor.yiyuan.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * 使用 ViewBinding 的页面基类：createBinding() 生成的布局在 initViewProperty() 之前设为内容
 */
abstract class BaseBindingActivity<B : ViewBinding> : BaseActivity(), BindingCreator<B> {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = createBinding()
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }
}
