/*
 * Keeps a copy of the home tab template ids so that a template id can be mapped to its tab index.
 */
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

    /** 模板在首页tab中的位置，不在列表中时为-1 */
    fun getTemplateIndex(templateId: String?): Int = templateIds.indexOf(templateId)
}
