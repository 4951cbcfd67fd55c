/*
 * Game entry holding id, name and icon; inherited gift flag starts false.
 */
package com.dalsalor.yiyuan.base

data class H5GameInfo(val gameId: Int = 0, val gameName: String = "", val gameIcon: String = "") : GiftFlagBase(false)
