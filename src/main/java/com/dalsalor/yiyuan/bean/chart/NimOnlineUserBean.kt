/*
 * Online member row; showServerName turns a null serverName into an empty string.
 */
package com.dalsalor.yiyuan.bean.chart

class NimOnlineUserBean(
    var headImg: String? = null,
    var status: Int = 0,
    var serverName: String? = null,
) {
    fun showServerName(): String = serverName ?: ""
}
