/*
 * Handles the pay reply by wrapping a successful RechargeData together with the type given at
 * construction, so observers of payResult know which kind of payment succeeded.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.recharge.RechargeData
import com.dalsalor.yiyuan.bean.recharge.RechargeWrapData
import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelPayReplyHandler  constructor(private val viewModel: MoneyCardViewModel, private val type: Int, private val onError: ErrorCallback<String>?) : Function1<RechargeData?, Unit> {
	override operator fun invoke(it: RechargeData?) {
		// The request has finished, so its subscription entry is cleared
		viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
		if (it != null) {
			// For example, code 0 with type 2 posts RechargeWrapData(it, 2), while code 1 shows
			// it.message instead and posts nothing.
			if (it.code == 0) viewModel.payResult.postValue(RechargeWrapData(it, type))
			else onError?.showErrorMsg(it.message)
		} else onError?.showErrorMsg("error")
	}
}
