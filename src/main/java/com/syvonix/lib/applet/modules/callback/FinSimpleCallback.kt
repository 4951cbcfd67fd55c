package com.syvonix.lib.applet.modules.callback

/** A callback where only success must be handled; errors are ignored unless overridden. */
abstract class FinSimpleCallback<T> {

    abstract fun onSuccess(result: T)

    open fun onError(code: Int, error: String?) {
    }
}
