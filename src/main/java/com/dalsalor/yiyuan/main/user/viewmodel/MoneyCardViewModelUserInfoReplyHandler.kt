/*
 * Handles the user card info reply: on code 0 only the inner data is posted to userCardInfo, and
 * the wrapper's code and message are dropped.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.base.ErrorCallback
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.card.UserCardBean
import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelUserInfoReplyHandler (private val viewModel : MoneyCardViewModel, private val onError : ErrorCallback<String>?) : Function1 <BaseDataModel<UserCardBean>?, Unit>{
	override operator fun invoke(it: BaseDataModel<UserCardBean>?) {
		// The request has finished, so its subscription entry is cleared
		viewModel.subscriptionMap["subjectfront/newgetappsubjectrelbyid"] = null
		if (it != null) {
			// A non-zero code shows the reply's message and a null reply shows "error", so
			// userCardInfo only ever receives the data of code 0 replies.
			if (it.code == 0) viewModel.userCardInfo.postValue(it.data)
			else onError?.showErrorMsg(it.message)
		} else onError?.showErrorMsg("error")
	}
}
