/*
 * Adapts an RxJava Observer to optional lambda blocks that are assigned after construction. Once
 * the given lifecycle reaches DESTROYED, it drops onNext and onError, while onSubscribe and
 * onComplete are always forwarded. Before a Throwable reaches the error block, NetworkErrorMapper
 * turns it into a NetworkError. A block left null ignores its event.
 */
package app.http.rx

import androidx.lifecycle.Lifecycle
import com.dalsalor.yiyuan.http.helper.NetworkError
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * LifecycleCallbackObserver - Lifecycle 销毁后不再分发 onNext / onError 的观察者
 */
class LifecycleCallbackObserver<T : Any>(
    val lifecycle: Lifecycle?
) : Observer<T> {

    var onSubscribeBlock: ((Disposable) -> Unit)? = null
    var onCompleteAction: (() -> Unit)? = null
    var onErrorBlock: ((NetworkError) -> Unit)? = null
    var onNextBlock: ((T) -> Unit)? = null

    fun setOnNext(block: (T) -> Unit) {
        onNextBlock = block
    }

    fun setOnError(block: (NetworkError) -> Unit) {
        onErrorBlock = block
    }

    fun setOnSubscribe(block: (Disposable) -> Unit) {
        onSubscribeBlock = block
    }

    /**
     * Each alias writes the same field as its setter, so the last block assigned is the one that
     * runs.
     */
    fun doOnSubscribe(block: (Disposable) -> Unit) = setOnSubscribe(block)

    fun doOnSuccess(block: (T) -> Unit) = setOnNext(block)

    fun onSuccess(block: (T) -> Unit) = setOnNext(block)

    fun doOnError(block: (NetworkError) -> Unit) = setOnError(block)

    fun onError(block: (NetworkError) -> Unit) = setOnError(block)

    override fun onSubscribe(disposable: Disposable) {
        onSubscribeBlock?.invoke(disposable)
    }

    override fun onNext(t: T) {
        // A null lifecycle never equals DESTROYED, so without one every event is delivered.
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        onNextBlock?.invoke(t)
    }

    override fun onError(t: Throwable) {
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        onErrorBlock?.invoke(NetworkErrorMapper(t).toNetworkError())
    }

    override fun onComplete() {
        onCompleteAction?.invoke()
    }
}
