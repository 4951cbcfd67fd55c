package com.dalsalor.yiyuan.main.home.helper

/**
 * 保存首页顶部模板id列表（按tab顺序）
 */
object HomeTemplateHelper {

    private val templateIds = mutableListOf<String?>()

    fun setTemplateIds(ids: MutableList<String?>) {
        templateIds.clear()
        templateIds.addAll(ids)
    }
}
