/*
 * Holds an identity's type, link, description and two color strings; MemberTitleBean joins the
 * descriptions.
 */
package com.dalsalor.yiyuan.bean.userinfo

class UserTitleBean(
    var type: Int = 0,
    var jumpUrl: String? = null,
    var identityDesc: String? = null,
    var frontColor: String? = null,
    var backColor: String? = null,
)
