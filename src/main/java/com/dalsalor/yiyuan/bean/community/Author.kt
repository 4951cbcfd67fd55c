/*
 * The author of a reply; openid defaults to empty and is non-null, while the other text fields may
 * be null.
 */
package com.dalsalor.yiyuan.bean.community

class Author(
    var openid: String = "",
    var userId: String? = null,
    var nickName: String? = null,
    var userIcon: String? = null,
    var frameImg: String? = null,
    var vIcon: String? = null,
    var isMyself: Boolean = false,
    var authType: Int = 0,
)
