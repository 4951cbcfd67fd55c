/*
 * Holds one lazily created, process-wide set of registered objects; register and unregister both
 * lock that single instance.
 */
package com.dalsalor.common.utils.NetworkListener

/**
 * 网络状态监听的登记处：界面在显示期间登记，离开时注销；同一对象只登记一次
 */
class NetWorkMonitorManager private constructor() {

    /**
     * Adding an object that is already present does nothing, and the set keeps the order in which
     * objects were first registered.
     */
    private val observers = LinkedHashSet<Any>()

    @Synchronized
    fun register(observer: Any) {
        observers.add(observer)
    }

    @Synchronized
    fun unregister(observer: Any) {
        observers.remove(observer)
    }

    companion object {
        private val INSTANCE by lazy { NetWorkMonitorManager() }

        @JvmStatic
        fun getInstance(): NetWorkMonitorManager = INSTANCE
    }
}
