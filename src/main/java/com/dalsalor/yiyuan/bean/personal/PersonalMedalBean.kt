/*
 * Holds one medal's name, description, image strings, two URL fields, a getTime string and an
 * integer userStatus.
 */
package com.dalsalor.yiyuan.bean.personal

class PersonalMedalBean(
    var showId: String? = null,
    var name: String? = null,
    var desc: String? = null,
    var zipImg: String? = null,
    var userStatus: Int = 0,
    var getTime: String? = null,
    var jumpUrl: String? = null,
    var totalUrl: String? = null,
)
