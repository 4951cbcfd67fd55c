/*
 * Ignores every failure of the money card list request, so no error is reported anywhere.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelMoneyCardListErrorHandler : Function1<Throwable, Unit> {
    override operator fun invoke(it: Throwable) {
    }
}
