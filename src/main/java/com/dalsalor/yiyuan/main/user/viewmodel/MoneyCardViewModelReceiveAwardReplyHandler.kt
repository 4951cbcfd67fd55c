/*
 * Posts a receive award reply with code 0 to receiveAwardResult; a non-zero code shows the reply's
 * own message through onError, and a null reply shows the fixed message "error".
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.base.ApiResult
import com.dalsalor.yiyuan.base.ErrorCallback
import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelReceiveAwardReplyHandler  constructor(private val viewModel: MoneyCardViewModel, private val onError: ErrorCallback<String>?) : Function1<ApiResult?, Unit> {
	override operator fun invoke(it: ApiResult?) {
		// The request has finished, so its subscription entry is cleared
		viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
		if (it != null) {
			if (it.code == 0) viewModel.receiveAwardResult.postValue(it)
			else onError?.showErrorMsg(it.message)
		} else onError?.showErrorMsg("error")
	}
}
