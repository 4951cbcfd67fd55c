/*
 * Holds one item's colour resource, title and content text.
 */
package com.dalsalor.yiyuan.bean.message

class GameServerItemContent(
    var colorRes: Int = 0,
    var content: String? = null,
    var title: String? = null,
)
