/*
 * Records a failed sign-in for a game, with reason text and an Int code.
 */
package com.dalsalor.yiyuan.bean.community

class CommunitySignFailedBean(
    var gameId: Int = 0,
    var packageName: String? = null,
    var gameType: Int = 0,
    var failedReason: String? = null,
    var code: Int = 0,
)
