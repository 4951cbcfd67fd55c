/*
 * Open base class carrying a mutable gift flag, false by default.
 */
package com.dalsalor.yiyuan.base

open class GiftFlagBase(var hasGift: Boolean = false)
