package com.dalsalor.yiyuan.callback

/**
 * 从 H5 打开的原生页面按返回时交给 H5 处理（例如回到游戏页），而不是直接关闭
 */
fun interface OnPagerOpenListener {
    fun handleBack()
}
