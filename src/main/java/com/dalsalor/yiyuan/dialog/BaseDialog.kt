/*
 * Base for AppCompatDialog subclasses that supply their view through createBinding. It sets the
 * binding's root as the content view in onCreate, using the MyDialog style unless another one is
 * passed.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.BindingCreator

/**
 * 使用ViewBinding的弹框基类，子类实现createBinding()
 */
abstract class BaseDialog<B : ViewBinding>(context: Context, @StyleRes style: Int = R.style.MyDialog) :
    AppCompatDialog(context, style), BindingCreator<B> {

    /**
     * Built on first access by calling the subclass's createBinding, then reused, so every read
     * returns the same instance.
     */
    val binding: B by lazy { createBinding() }

    /**
     * Another name for binding that returns the same lazily created instance.
     */
    val mBinding: B get() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses call super.onCreate first, so the content view is attached before they fill
        // in the binding's views.
        setContentView(binding.root)
    }
}
