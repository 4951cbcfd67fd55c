/*
 * Lazy singleton event bus built on one serialized PublishSubject: post pushes an event to current
 * subscribers, and toObservable filters the stream by type.
 */
package com.dalsalor.yiyuan.utils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 应用内事件总线：post 发出事件，toObservable 按类型订阅
 */
class RxBus private constructor() {

    /**
     * toSerialized lets post be called from several threads; a PublishSubject does not replay
     * earlier events to late subscribers.
     */
    val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    private val subscriptions = HashMap<Any, CompositeDisposable>()

    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * ofType also passes instances of subclasses of T.
     */
    inline fun <reified T> toObservable(): Observable<T> = bus.ofType(T::class.java)

    /** 取消 owner 名下的全部订阅 */
    fun unregister(owner: Any) {
        synchronized(subscriptions) {
            subscriptions.remove(owner)?.dispose()
        }
    }

    companion object {
        private val INSTANCE by lazy { RxBus() }

        @JvmStatic
        fun getInstance(): RxBus = INSTANCE
    }
}
