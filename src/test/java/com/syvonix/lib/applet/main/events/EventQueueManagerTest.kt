/*
 * Tests the event queue's order using events whose handler records its key and returns a chosen
 * result. A key event whose handler answers WAIT_FOR_SIGNAL holds the queue until finishEvent is
 * called with its key; events added meanwhile either wait or are answered at once through their
 * callback, with true or false by whether they may be discarded.
 */
package com.syvonix.lib.applet.main.events

import com.syvonix.lib.applet.main.events.FinAppletApiEventHandler.HandleResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventQueueManagerTest {

    private val queue = EventQueueManager()
    private val ran = ArrayList<String>()

    /**
     * HANDLE_NEXT_EVENT is the default result, so unless told otherwise an event lets the queue go
     * on.
     */
    private fun event(name: String, key: String, isKey: Boolean = false, discard: Boolean = false,
                      result: HandleResult = HandleResult.HANDLE_NEXT_EVENT) =
        FinAppletApiEvent(name, key, isKey, discard) { ran.add(key); result }

    @Test
    fun routeEventsRunOneAtATimeAndWaitForTheirSignal() {
        queue.addEvent(event("appLaunch", "home", isKey = true, result = HandleResult.WAIT_FOR_SIGNAL), null)
        queue.addEvent(event("navigateTo", "detail"), null)
        assertEquals(listOf("home"), ran)

        // A signal for another key leaves the waiting event in place, so detail still does not
        // run.
        queue.finishEvent("other")
        assertEquals(listOf("home"), ran)
        queue.finishEvent("home")
        assertEquals(listOf("home", "detail"), ran)
    }

    @Test
    fun busyQueueDiscardsWhatMayBeDroppedAndPassesOtherEventsOn() {
        val answers = ArrayList<Boolean>()
        queue.addEvent(event("appLaunch", "home", isKey = true, result = HandleResult.WAIT_FOR_SIGNAL), null)
        queue.addEvent(event("navigateBack", "1", discard = true)) { answers.add(it) }
        queue.addEvent(event("onShow", "x")) { answers.add(it) }
        // The discardable event is answered true and onShow false, and neither handler runs while
        // home waits.
        assertEquals(listOf(true, false), answers)
        assertEquals(listOf("home"), ran)
    }
}
