/*
 * Holds a frame's image, name, id, time string and integer status.
 */
package com.dalsalor.yiyuan.bean.userinfo

class UserFrameBean(
    var frameImg: String? = null,
    var frameName: String? = null,
    var status: Int = 0,
    var timeStr: String? = null,
    var frameId: String? = null,
)
