/*
 * Holds one gift row for data binding, with a check for whether it can be claimed.
 */
package com.dalsalor.yiyuan.bean.gift

import androidx.databinding.BaseObservable

class GiftEntity(
    var content: String? = null,
    var giftTypeString: String = "",
    var name: String? = null,
    var status: Int = 0,
    var isShowDivider: Boolean = false,
    var isShowTop: Boolean = false,
    var id: Int = 0,
    var type: Int = 0,
    var giftType: Int = 0,
) : BaseObservable() {
    /**
     * Claimable only when status is 0; any other value returns false.
     */
    fun canGet(): Boolean = status == 0
}
