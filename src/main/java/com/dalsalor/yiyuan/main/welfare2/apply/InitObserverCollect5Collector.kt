@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dalsalor.yiyuan.main.welfare2.apply

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs once per active lifecycle window and collects the flow until that window closes.
 */
@DebugMetadata(className = "com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity\$initObserver\$\$inlined\$collectAtStarted\$default\$5\$1", sourceFile = "WelfareApplyActivity.kt", lineNumbers = [28], methodName = "invokeSuspend")
internal class InitObserverCollect5Collector(
    private val thisCollectAtStarted: Flow<*>,
    continuation: Continuation<Any?>?,
    private val activity: WelfareApplyActivity,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>?) -> Any? {
    private var label: Int = 0
    /**
     * Holds the scope given to invoke; create sets it, and invokeSuspend casts it to non-null, so
     * create must run first.
     */
    private var scope: Any? = null

    override fun create(completion: Any?, resultContinuation: Continuation<*>): Continuation<Unit> =
        InitObserverCollect5Collector(thisCollectAtStarted, resultContinuation as Continuation<Any?>?, activity)
            .apply { this.scope = completion } as Continuation<Unit>

    override fun invoke(completion: CoroutineScope, resultContinuation: Continuation<Unit>?): Any? =
        (create(completion, resultContinuation!!) as InitObserverCollect5Collector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val flow = thisCollectAtStarted
                // Built with a null continuation; invoke goes through create, which gives each
                // call a bound copy.
                val action = InitObserverCollect5CollectorAction(
                    scope as CoroutineScope,
                    null,
                    activity
                )
                // Set before collecting, so the resume after collection ends lands in branch 1.
                this.label = 1
                // Runs the suspending call with this lambda as its continuation
                val block: suspend () -> Unit = {
                    flow.collectLatest(action as suspend (Any?) -> Unit)
                }
                // collectLatest cancels the action still running for an older value once a newer
                // value arrives.
                val outcome = block.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }
            1 -> {
                result.getOrThrow()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
