/*
 * Contract for types that build their own ViewBinding instance.
 */
package com.dalsalor.yiyuan.base

import androidx.viewbinding.ViewBinding

/**
 * 适配ViewBinding
 */

interface BindingCreator<B : ViewBinding> {
    fun createBinding(): B
}
