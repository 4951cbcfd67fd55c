/*
 * Delivers a successful invest card list reply to the view model's investCardList.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.bean.card.MoneyCardBean
import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelInvestCardListReplyHandler  constructor(private val viewModel: MoneyCardViewModel) : Function1<kotlin.collections.List<MoneyCardBean>, Unit> {
	override operator fun invoke(it: List<MoneyCardBean>) {
		// The request has finished, so its subscription entry is cleared
		viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
		// postValue lets this run off the main thread; observers get the list as received, an
		// empty list included.
		viewModel.investCardList.postValue(it)
	}
}
