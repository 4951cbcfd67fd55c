/*
 * Turns a failed claim request into a failure model built from the error message and posts it to
 * recGift648 for observers.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import com.dalsalor.yiyuan.bean.base.BaseDataModel

internal class RecGift648InfoErrorHandler(private val vm: GameInfoVM) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        vm.recGift648.postValue(BaseDataModel.onFail(e.message))
    }

}
