/*
 * Runs route events one at a time. addEvent either places an event in the list or drops it, and
 * processQueue takes the head and dispatches it. The handling slot stays filled until the handler
 * returns HANDLE_NEXT_EVENT or finishEvent gets the same key; clearHandling then starts the next
 * event.
 */
package com.syvonix.lib.applet.main.events

import android.os.Looper
import com.syvonix.lib.applet.modules.log.FLog
import java.util.LinkedList

class EventQueueManager {

    companion object

    /**
     * Set once a key event arrives and never reset; while it is set, a non-key event added to an
     * empty list starts processing by itself.
     */
    private var hasPriorityEvent = false

    /**
     * The event being dispatched; while it is non-null, processQueue returns without taking
     * another.
     */
    private var handlingEvent: FinAppletApiEvent? = null

    val events: java.util.LinkedList<FinAppletApiEvent> by lazy {
        LinkedList<FinAppletApiEvent>()
    }

    fun addEvent(
        event: FinAppletApiEvent, callback: ((discard: Boolean) -> Unit)?
    ) {
        FLog.d("EventQueueManager", "addEvent $event")
        // Names that are not route names are never queued, and the callback reports false, meaning
        // not discarded.
        if (!isRouteEvent(event)) {
            callback?.invoke(false)
            return
        }
        isMainThread()

        //优先级事件，一到就放到 list 的开头
        when {
            // If another event is still being handled, processQueue returns at once and this key
            // event runs next.
            event.isKeyEvent -> {
                events.addFirst(event)
                hasPriorityEvent = true
                processQueue()
            }

            //list 为空直接加
            events.isEmpty() -> {
                when {
                    //list空了，只检查是否在执行事件
                    event.isDiscardedWhenBusy && handlingEvent != null -> {
                        callback?.invoke(true)
                    }

                    else -> {
                        events.addLast(event)
                        // Without an earlier key event, this add does not start processing; the
                        // event waits for a later processQueue call.
                        if (hasPriorityEvent) {
                            processQueue()
                        }
                    }
                }
            }

            //队列非空时，丢弃该事件
            event.isDiscardedWhenBusy -> {
                callback?.invoke(true)
            }

            else -> {
                // On this path, as on the plain add above, the callback is not invoked.
                events.addLast(event)
            }
        }
    }

    private fun isMainThread() = Thread.currentThread() == Looper.getMainLooper().thread

    /**
     * 处理事件
     */
    fun processQueue() {
        isMainThread()
        if (events.isEmpty()) {
            FLog.d("EventQueueManager", "handleEvents queue is empty")
            return
        }

        if (handlingEvent != null) {
            FLog.d("EventQueueManager", "handleEvents handlingEvent is $handlingEvent")
            return
        }

        // The empty check above keeps removeFirst from throwing.
        handlingEvent = events.removeFirst()
        FLog.d("EventQueueManager", "handleEvents ${handlingEvent?.name}")
        val handleResult: FinAppletApiEventHandler.HandleResult =
            handlingEvent?.dispatch() ?: FinAppletApiEventHandler.HandleResult.HANDLE_NEXT_EVENT
        FLog.d("EventQueueManager", "handleEvents handle result $handleResult")
        // WAIT_FOR_SIGNAL leaves the slot filled, so the queue stalls until finishEvent receives
        // this event's key.
        if (handleResult == FinAppletApiEventHandler.HandleResult.HANDLE_NEXT_EVENT) {
            clearHandling()
        }
    }

    fun finishEvent(key: String) {
        handlingEvent?.let {
            // A key that does not match is ignored, so a late signal cannot release a newer event.
            if (it.key == key) {
                clearHandling()
            }
        }
    }

    private fun clearHandling() {
        handlingEvent = null
        // Re-enters processQueue, so a run of HANDLE_NEXT_EVENT results drains the list through
        // nested calls.
        processQueue()
    }


    private fun isRouteEvent(event: FinAppletApiEvent): Boolean {
        // Blank names are rejected before the lookup over all tracked names.
        return event.name.isNotBlank() && finAppletApiEventTypes.contains(event.name)
    }
}
