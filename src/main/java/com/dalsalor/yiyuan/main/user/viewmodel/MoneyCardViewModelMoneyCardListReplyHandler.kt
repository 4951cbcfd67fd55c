/*
 * Unwraps a paged money card reply and hands its result list to the base class's setData.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelMoneyCardListReplyHandler  constructor(private val viewModel: MoneyCardViewModel) : Function1<BasePageModel<MoneyCardBean>, Unit> {
	override operator fun invoke(baseModel: BasePageModel<MoneyCardBean>) {
		// The request has finished, so its subscription entry is cleared
		viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
		// There is no null or code check here, unlike the other reply handlers; the result is read
		// straight through getDataPage().
		viewModel.setData(baseModel.getDataPage().getResult())
	}
}
