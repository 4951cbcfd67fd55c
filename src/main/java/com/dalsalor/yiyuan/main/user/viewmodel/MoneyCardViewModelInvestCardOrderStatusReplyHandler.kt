/*
 * Routes the invest card order status reply: a result with code 0 is posted to
 * investCardOrderStatus, any other code shows the server's own message, and a null reply shows the
 * fixed message "error".
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.ErrorCallback
import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelInvestCardOrderStatusReplyHandler  constructor(private val viewModel: MoneyCardViewModel, private val onError: ErrorCallback<String>?) : Function1<ApiResult?, Unit> {
	override operator fun invoke(it: ApiResult?) {
		// The request has finished, so its subscription entry is cleared
		viewModel.subscriptionMap["investcard/investCardOrderStatus"] = null
		if (it != null) {
			if (it.code == 0) viewModel.investCardOrderStatus.postValue(it)
			else onError?.showErrorMsg(it.message)
		} else onError?.showErrorMsg("error")
	}
}
