@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dalsalor.yiyuan.main.welfare2.apply

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dalsalor.yiyuan.utils.extension.repeatOnLifecycleState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow again each time the owner's lifecycle reaches minActiveState, driven as a
 * resumable state machine.
 */
@DebugMetadata(className = "com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyActivity\$initObserver\$\$inlined\$collectAtStarted\$default\$5", sourceFile = "WelfareApplyActivity.kt", lineNumbers = [27], methodName = "invokeSuspend")
internal class InitObserverCollect5(
    private val owner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val thisCollectAtStarted: Flow<*>,
    continuation: Continuation<Any?>?,
    private val activity: WelfareApplyActivity,
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>?) -> Any? {
    /**
     * 0 before the first run, 1 while suspended in repeatOnLifecycleState; any other value throws.
     */
    private var label: Int = 0

    /**
     * A fresh instance per call keeps label at 0 and shares no state between runs.
     */
    override fun create(completion: Any?, resultContinuation: Continuation<*>): Continuation<Unit> =
        InitObserverCollect5(
                owner,
                minActiveState,
                thisCollectAtStarted,
                resultContinuation as Continuation<Any?>?,
                activity
            ) as Continuation<Unit>

    override fun invoke(completion: CoroutineScope, resultContinuation: Continuation<Unit>?): Any? =
        (create(completion, resultContinuation!!) as InitObserverCollect5).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.getOrThrow()
                val lifecycle = owner.lifecycle
                val state = minActiveState
                val collector = InitObserverCollect5Collector(thisCollectAtStarted, null, activity)
                // Set before the call starts, so a later resume enters branch 1 instead of
                // starting over.
                this.label = 1
                // Runs the suspending call with this lambda as its continuation
                val block: suspend () -> Unit = {
                    lifecycle.repeatOnLifecycleState(state, collector as suspend CoroutineScope.() -> Unit)
                }
                val outcome = block.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                // COROUTINE_SUSPENDED goes up so the caller suspends; anything else means the call
                // already finished.
                if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }
            1 -> {
                // Rethrows a failure or cancellation delivered on resume.
                result.getOrThrow()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
