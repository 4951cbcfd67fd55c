/*
 * Reports a failed pay request to onError with the fixed message "error"; the throwable is
 * dropped.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import com.dalsalor.yiyuan.base.ErrorCallback
import kotlin.jvm.functions.Function1

internal class MoneyCardViewModelPayErrorHandler  constructor(private val onError: ErrorCallback<String>?) : Function1<Throwable, Unit> {
	override operator fun invoke(it: Throwable) {
		onError?.showErrorMsg("error")
	}
}
