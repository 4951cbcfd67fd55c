/*
 * Appends each non-empty id to the URL as a query parameter, in a fixed order.
 */
package com.dalsalor.yiyuan.utils

import android.net.Uri

/**
 * 帖子详情链接带上所属社区、游戏和圈子：空值不拼接
 */
fun buildShareUrl(url: String, communityId: String?, gameId: String?, circleId: String?, circleTid: String?): String {
    // The builder encodes each value and keeps existing parameters; for example, "p?id=1" with
    // only gameId "9" becomes "p?id=1&gameId=9".
    val builder = Uri.parse(url).buildUpon()
    listOf("communityId" to communityId, "gameId" to gameId, "circleId" to circleId, "circleTid" to circleTid)
        .filter { !it.second.isNullOrEmpty() }
        .forEach { builder.appendQueryParameter(it.first, it.second) }
    return builder.build().toString()
}
