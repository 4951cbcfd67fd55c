@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dalsalor.yiyuan.main.welfare2.apply

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Handles one emitted value by handing the status map to the activity.
 */
@DebugMetadata(className = "com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity\$initObserver\$\$inlined\$collectAtStarted\$default\$5\$1\$1", sourceFile = "WelfareApplyActivity.kt", lineNumbers = [], methodName = "invokeSuspend")
internal class InitObserverCollect5CollectorAction(
    private val scope: CoroutineScope,
    continuation: Continuation<Any?>?,
    private val activity: WelfareApplyActivity,
) : SuspendLambda(2, continuation), (Any?, Continuation<Unit>?) -> Any? {
    private var label: Int = 0
    /**
     * The emitted value, stored by create; a null or non-Map value fails at the cast, and wrong
     * key or value types fail only when read.
     */
    private var map: Any? = null

    override fun create(completion: Any?, resultContinuation: Continuation<*>): Continuation<Unit> =
        InitObserverCollect5CollectorAction(scope, resultContinuation as Continuation<Any?>?, activity)
            .apply { this.map = completion } as Continuation<Unit>

    override fun invoke(completion: Any?, resultContinuation: Continuation<Unit>?): Any? =
        (create(completion, resultContinuation!!) as InitObserverCollect5CollectorAction).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only state 0 exists because renderStatus is called without suspending, so each value
        // completes in one step.
        return when (label) {
            0 -> {
                result.getOrThrow()
                activity.renderStatus(map as Map<Long, WelfareApplyStatusViewModel.ServiceApplyStatusActionState>)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
