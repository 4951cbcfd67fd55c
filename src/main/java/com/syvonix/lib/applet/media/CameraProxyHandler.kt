/*
 * Backs CameraManager.cameraProxy by routing each interface call to the camera currently on top of
 * the shared stack. Calls named close pop the top camera, drop its callbacks and reopen the camera
 * below, while any other call fails when the stack is empty.
 */
package com.syvonix.lib.applet.media

import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

// "close" pops the top camera and reopens the one below; other calls go to the top camera
internal object CameraProxyHandler : InvocationHandler {

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
        // Returns the result of run, which is null when no camera remains below.
        return if (method.name == "close") {
            CameraManager.cameraStack.pop()?.let {
                it.close()
                CameraManager.getOrCreateCallbacks(it.id).clear()
                CameraManager.callbacksById.remove(it.id)
            }

            CameraManager.cameraStack.peek()?.run {
                open()
                CameraManager.forEachCallback(id) { it.onRelease(id) }
            }
        } else {
            // Exceptions thrown by the camera reach the caller wrapped in
            // InvocationTargetException.
            val camera = CameraManager.cameraStack.peek()
          ?: throw IllegalStateException("You must obtain a camera before use it.")
            if (args != null && args.isNotEmpty()) {
                method.invoke(camera, *args)
            } else {
                method.invoke(camera)
            }
        }
    }

}
