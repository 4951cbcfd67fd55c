/*
 * Keeps a last-in-first-out stack of camera wrappers, so only the most recently opened camera is
 * active. Opening a camera releases the current top camera and pushes a new wrapper. That wrapper
 * runs on a background handler thread, which is created when the stack was empty. Closing the top
 * camera pops it, notifies and clears its callbacks, and then either reopens the camera underneath
 * or stops the thread. Maps keyed by id hold listeners, hide flags and hide parameters, and calls
 * through cameraProxy reach whichever camera is on top at that moment.
 */
package com.syvonix.lib.applet.media

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.collection.SparseArrayCompat
import com.syvonix.lib.applet.model.CameraHideParams
import java.lang.reflect.Proxy
import java.util.LinkedList

object CameraManager {

    /**
     * Shared with CameraProxyHandler, which pops and peeks this same stack.
     */
    internal val cameraStack = CameraStack()
    /**
     * Listener lists keyed by camera id, created on first lookup and cleared when that camera
     * closes.
     */
    internal val callbacksById = SparseArrayCompat<LinkedList<CameraWrapper>>()
    private val hideCameraFlags = SparseArrayCompat<Boolean>()
    private val hideParams = SparseArrayCompat<CameraHideParams>()

    // Proxy that always forwards calls to the camera on top of the stack
    var cameraProxy: ICameraWrapper = Proxy.newProxyInstance(
      ICameraWrapper::class.java.classLoader,
      arrayOf(ICameraWrapper::class.java),
      CameraProxyHandler
    ) as ICameraWrapper
        private set

    /**
     * Created only when the first camera opens, and quit when closeCamera removes the last one.
     */
    private var cameraThread: HandlerThread? = null
    var cameraHandler: Handler? = null
        private set

    /**
     * With cameras open, the top is released and its callbacks get onOpen before the new wrapper
     * goes on top; opening 1 then 2 leaves the stack as [2, 1] with 1 released.
     */
    fun openCamera(id: Int, context: Context): ICameraWrapper {
        if (cameraStack.isEmpty()) {
            cameraThread = HandlerThread("camera").apply { start() }
            // cameraThread was assigned on the previous line, so the assertion holds here.
            cameraHandler = Handler(cameraThread!!.looper)
        } else {
            cameraStack.peek()!!.apply {
                release()
                forEachCallback(this.id) { it.onOpen(this.id) }
            }

        }

        return CameraWrapperImpl(id, context, cameraHandler!!).also {
            cameraStack.push(it)
        }
    }

    /**
     * The block runs against the proxy, so each call inside it reaches whatever camera is on top
     * when that call is made.
     */
    fun <T> runWithCamera(block: ICameraWrapper.() -> T): T {
        return cameraProxy.run(block)
    }

    internal fun forEachCallback(id: Int, action: (CameraWrapper) -> Unit) {
        // Iterates over a copy, so a callback can add or remove listeners for the same id without
        // disturbing the loop.
        getOrCreateCallbacks(id).toMutableList().forEach {
            action(it)
        }
    }

    /**
     * A callback already in the list, judged by equality, is not added twice.
     */
    fun addCallback(id: Int, callback: CameraWrapper) {
        getOrCreateCallbacks(id).run {
            if (!contains(callback)) {
                add(callback)
            }
        }
    }

    /**
     * Passing false removes the entry, so isHideCamera falls back to its default of false.
     */
    fun setHideCamera(id: Int, flag: Boolean) {
        if (flag) {
            hideCameraFlags.put(id, flag)
        } else {
            hideCameraFlags.remove(id)
        }
    }

    /**
     * Only an open top camera with a matching id is closed; with stack [2, 1], closeCamera(1)
     * returns false and changes nothing.
     */
    fun closeCamera(id: Int): Boolean {
        val camera = cameraStack.peek()
        if (camera != null && id == camera.id) {
            if (camera.isOpen()) {
                camera.close()
                if (!cameraStack.isEmpty()) {
                    cameraStack.pop()
                }

                forEachCallback(id) { it.onClose(id) }

                // Cleared after onClose, so the listeners hear about the close before they are
                // dropped.
                getOrCreateCallbacks(id).clear()

                if (cameraStack.isEmpty()) {
                    cameraThread?.quitSafely()
                    cameraHandler = null
                } else {
                    // The camera underneath is reopened and its listeners get onRelease.
                    cameraStack.peek()?.apply {
                        open()
                        forEachCallback(this.id) { it.onRelease(this.id) }
                    }
                }

                return true
            }
        }

        return false
    }

    /**
     * Returns null for any id below the top, even if that camera is still on the stack.
     */
    fun findCamera(id: Int): ICameraWrapper? {
        return cameraStack.peek()?.takeIf { it.id == id }
    }

    fun hasCameras(): Boolean = !cameraStack.isEmpty()

    /**
     * Stores the default it creates, so later calls return the same instance until
     * removeHideParams drops it.
     */
    fun getHideParams(id: Int): CameraHideParams {
        return hideParams.get(id) ?: CameraHideParams("").also { hideParams.put(id, it) }
    }

    fun isHideCamera(id: Int): Boolean = hideCameraFlags.get(id, false)

    fun removeHideParams(id: Int) {
        hideParams.remove(id)
    }

    internal fun getOrCreateCallbacks(id: Int): LinkedList<CameraWrapper> {
        return callbacksById.get(id) ?: LinkedList<CameraWrapper>().also {
            callbacksById.put(id, it)
        }
    }

    /**
     * Index 0 is the top, and peek and pop return null on an empty stack instead of throwing.
     */
    internal class CameraStack {

        private val cameras = LinkedList<ICameraWrapper>()

        fun push(camera: ICameraWrapper) {
            cameras.add(0, camera)
        }

        fun isEmpty(): Boolean {
            return cameras.isEmpty()
        }

        fun peek(): ICameraWrapper? {
            return if (cameras.isEmpty()) null else cameras.first
        }

        fun pop(): ICameraWrapper? {
            return if (cameras.isEmpty()) null else cameras.removeAt(0)
        }

    }

    interface CameraWrapper {
        fun onOpen(id: Int)
        fun onRelease(id: Int)
        fun onClose(id: Int)
    }

}
