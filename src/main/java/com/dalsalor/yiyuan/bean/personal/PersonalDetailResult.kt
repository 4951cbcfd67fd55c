/*
 * Holds a profile header's names, images, link URLs, identity strings and totals kept as strings.
 */
package com.dalsalor.yiyuan.bean.personal

class PersonalDetailResult(
    var focusText: String? = null,
    var frameImg: String? = null,
    var headImg: String? = null,
    var nickname: String? = null,
    var oneself: Int = 0,
    var VIcon: String? = null,
    var isFocusStatus: Boolean = false,
    var reportLevel: String? = null,
    var communityLevel: String? = null,
    var reportPeopleEnter: String? = null,
    var dressUpUrl: String = "",
    var communityCoinJumpUrl: String = "",
    var membersDesc: String = "",
    var banner: String? = null,
    var memberIdentityList: MutableList<String>? = null,
    var focusTotal: String? = null,
    var fansTotal: String? = null,
    var praiseTotal: String? = null,
    var communityCoinTotal: String? = null,
) {
    /**
     * True only when VIcon has at least one character; null and an empty string both hide it.
     */
    fun showVicon(): Boolean = !VIcon.isNullOrEmpty()
}
