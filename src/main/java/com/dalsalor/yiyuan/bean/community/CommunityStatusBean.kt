/*
 * Holds a single mute flag that is false until set.
 */
package com.dalsalor.yiyuan.bean.community

class CommunityStatusBean(
    var mute: Boolean = false,
)
