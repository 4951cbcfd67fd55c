/*
 * Reports audit mode as off: isAuditMode takes no input and returns false.
 */
package com.dalsalor.yiyuan.manager

/**
 * 应用市场审核模式：审核模式下不请求相关推荐等内容。本应用中没有打开审核模式的入口，始终为否
 */
object AuditManager {

    @JvmStatic
    fun isAuditMode(): Boolean = false
}
