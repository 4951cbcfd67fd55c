/*
 * Sender data whose integer roleType drives a label, a color and visibility.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

class MessageUserBean(
    var frameImg: String? = null,
    var nickName: String? = null,
    var officialImg: String? = null,
    var url: String? = null,
    var roleType: Int = 0,
) {
    /**
     * 1 gives "圈主", 2 gives "管理员", and anything else gives "".
     */
    fun roleName(): String = when (roleType) { 1 -> "圈主"; 2 -> "管理员"; else -> "" }
    fun showRole(): Boolean = roleType == 1 || roleType == 2
    /**
     * Role 1 gets one color; every other value, 2 included, gets the other.
     */
    fun roleBackground(): Drawable = ColorDrawable(if (roleType == 1) 0xFFFF9A1F.toInt() else 0xFF3D8BFF.toInt())
    fun showOfficial(): Boolean = !officialImg.isNullOrEmpty()
    fun showFrameImg(): Boolean = !frameImg.isNullOrEmpty()
}
