/*
 * Groups RxJava helpers that dispose subscriptions, tie disposal to a lifecycle, and build
 * scheduler and result-unwrapping transformers. The many dispose and transformer names, including
 * the nested Transformers and Disposer objects, all delegate to dispose or transformer. Every
 * transformer here subscribes upstream on the io scheduler. Only ioMain also moves results to the
 * main thread.
 */
package com.dalsalor.yiyuan.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.thread.MainThreadSchedulers

/**
 * 订阅的取消与线程切换
 */
object RxUtils {

    /** Kotlin 端以 RxUtils.disposer.dispose(...) 调用 */
    @JvmField
    val disposer: RxUtils = this

    @JvmStatic
    fun dispose(disposable: Disposable?) {
        // A null or already disposed subscription is skipped, so calling this twice has no further
        // effect.
        if (disposable != null && !disposable.isDisposed) disposable.dispose()
    }

    @JvmStatic
    fun cancel(disposable: Disposable?) = dispose(disposable)

    @JvmStatic
    fun removeDisposable(disposable: Disposable?) = dispose(disposable)

    @JvmStatic
    fun unDisposable(disposable: Disposable?) = dispose(disposable)

    @JvmStatic
    fun disposeSafely(disposable: Disposable?) = dispose(disposable)

    /** 在 owner 销毁时取消订阅 */
    @JvmStatic
    fun bindLifecycle(disposable: Disposable?, owner: LifecycleOwner) {
        // A null disposable registers no observer.
        if (disposable == null) return
        // The observer disposes once on destroy, then removes itself so the lifecycle no longer
        // holds it.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dispose(disposable)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /** 请求在 io 线程订阅，结果线程由调用方 observeOn 指定 */
    @JvmStatic
    fun <T> transformer(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.subscribeOn(Schedulers.io()) }

    @JvmStatic
    fun <T> applySchedulers(): ObservableTransformer<T, T> = transformer()

    @JvmStatic
    fun <T> applyMaybeSchedulers(): ObservableTransformer<T, T> = transformer()

    @JvmStatic
    fun <T> applyResponseTransformer(): ObservableTransformer<T, T> = transformer()

    /** 取出成功结果的 data；失败（或无 data）时以服务端 message 报错 */
    @JvmStatic
    fun <T : Any> applyResult(): ObservableTransformer<com.dalsalor.yiyuan.bean.base.BaseDataModel<T>, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).map {
                // A success with null data counts as failure, so downstream onError receives an
                // IllegalStateException that carries the server message.
                if (it.isSuccess && it.data != null) it.data else throw IllegalStateException(it.message)
            }
        }

    /** 取出成功分页结果的 dataPage；失败（或无 dataPage）时以服务端 message 报错 */
    @JvmStatic
    fun <T : Any> applyPageResult(): ObservableTransformer<com.dalsalor.yiyuan.bean.base.BasePageModel<T>, com.dalsalor.yiyuan.bean.base.PageData<T>> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).map {
                // Follows the same rule as applyResult, using requestSuccess and dataPage.
                if (it.requestSuccess() && it.dataPage != null) it.dataPage else throw IllegalStateException(it.message)
            }
        }

    /**
     * Work runs on an io thread, and onNext reaches subscribers on the main thread.
     */
    @JvmStatic
    fun <T> ioMain(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(MainThreadSchedulers.mainThread())
        }

    /**
     * Nested alias that forwards to the outer transformer and dispose.
     */
    object Transformers {
        @JvmStatic
        fun <T> httpTransformer(): ObservableTransformer<T, T> = transformer()

        @JvmStatic
        fun dispose(disposable: Disposable?) = RxUtils.dispose(disposable)
    }

    object Disposer {
        @JvmStatic
        fun dispose(disposable: Disposable?) = RxUtils.dispose(disposable)
    }
}
