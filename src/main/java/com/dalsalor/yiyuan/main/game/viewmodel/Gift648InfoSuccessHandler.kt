/*
 * Success callback for the gift info request that clears its GameInfoVM subscription entry before
 * deciding whether to publish the model.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.details.Gift648InfoBean

internal class Gift648InfoSuccessHandler(private val vm: GameInfoVM) : (BaseDataModel<Gift648InfoBean>) -> Unit {
    override fun invoke(model: BaseDataModel<Gift648InfoBean>) {
        vm.subscriptionMap["activity/getGameAuthActivity"] = null
        // Models that do not report success are dropped, so gift648Info observers see no update
        // for them; postValue lets this run off the main thread.
        if (model.isSuccess) {
            vm.gift648Info.postValue(model)
        }
    }
}
