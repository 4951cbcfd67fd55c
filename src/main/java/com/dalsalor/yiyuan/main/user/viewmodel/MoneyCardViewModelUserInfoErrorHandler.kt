/*
 * Reports a failed user card info request to onError as the fixed message "error1", dropping the
 * throwable.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.base.ErrorCallback
import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelUserInfoErrorHandler  constructor(private val onError: ErrorCallback<String>?) : Function1<Throwable, Unit> {
	override operator fun invoke(it: Throwable) {
		onError?.showErrorMsg("error1")
	}
}
