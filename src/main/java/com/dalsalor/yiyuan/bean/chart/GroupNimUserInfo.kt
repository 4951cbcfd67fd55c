/*
 * Pairs a nick string, empty by default, with an optional NimUserInfo.
 */
package com.dalsalor.yiyuan.bean.chart

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class GroupNimUserInfo(
    var nick: String = "",
    var userInfo: NimUserInfo? = null,
)
