/*
 * Clears the "activity/joinauthactivityv2" subscription entry, then posts the model to recGift648
 * whether or not it reports success, so observers must check it.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.Gift648Code

internal class RecGift648InfoSuccessHandler(private val vm: GameInfoVM) : (BaseDataModel<Gift648Code>) -> Unit {
    override fun invoke(model: BaseDataModel<Gift648Code>) {
        vm.subscriptionMap["activity/joinauthactivityv2"] = null

        vm.recGift648.postValue(model)
    }
}
