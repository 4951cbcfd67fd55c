/*
 * Drives a horizontal RightSlipRecyclerView with synthetic touch events and checks its
 * translationX, the distances it reports to its OverScrollListener, and that its state returns to
 * idle. list() inflates a layout, finds the list by tag, gives it a horizontal layout manager and
 * two 50 by 50 pixel items, and idles the main looper so layout is done. It then attaches a
 * listener that records every report in seen. Each test sends an ACTION_DOWN first and then move()
 * events, whose single batched sample carries the finger to toX.
 */
package com.dalsalor.yiyuan.custom.recycleview

import android.app.Activity
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import overscroll.OverScrollListener
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RightSlipRecyclerViewTest {

    /**
     * One (distance, isReleased) pair per onOverScroll call. JUnit builds a new test instance for
     * each test method, so every test starts with an empty list.
     */
    private val seen = ArrayList<Pair<Float, Boolean>>()

    private fun list(): RightSlipRecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.layout_discover_head_item, null)
        val list = root.findViewWithTag<RightSlipRecyclerView>("binding_1")
        list.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(50, 50) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 2
        }
        activity.setContentView(root)
        // Running the queued main-looper work lets the list lay out its items before any touch
        // arrives. The listener is attached only afterwards, so layout cannot add to seen.
        shadowOf(Looper.getMainLooper()).idle()
        list.setOverScrollListener(object : OverScrollListener {
            override fun onOverScroll(distance: Float, isReleased: Boolean) { seen.add(distance to isReleased) }
        })
        return list
    }

    /**
     * The event starts at fromX with y 20, and addBatch appends a later sample at toX. The y
     * argument only moves that batched sample, so a non-default y makes the gesture partly
     * vertical.
     */
    private fun move(fromX: Float, toX: Float, y: Float = 20f): MotionEvent =
        MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, fromX, 20f, 0).apply { addBatch(1000, toX, y, 1f, 1f, 0) }

    @Test
    fun draggingPastTheEndPullsTheListAndReleaseBouncesItBack() {
        val list = list()
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        // This drags 40 pixels to the left, from 100 to 60. The assertions below expect -20 as
        // both the translation and the reported distance, with isReleased true while the finger is
        // down.
        list.dispatchTouchEvent(move(100f, 60f))

        // half the drag distance, while still held
        assertEquals(-20f, list.translationX)
        assertEquals(-20f to true, seen.last())

        // The up event comes 1100 ms after the down. Idling for a second of simulated time lets
        // the bounce-back run to its end before translation 0, a released report and the idle
        // state are checked.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, 60f, 20f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, list.translationX)
        assertFalse(seen.last().second)
        // Reference equality: the view must be back on its own idle state object, not on a copy of
        // it.
        assertTrue(list.mCurrentState === list.mIdleState)
    }

    @Test
    fun verticalOrBackwardDragsLeaveTheListInPlace() {
        val list = list()
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
        // Only 10 pixels to the left but 60 pixels down, so the drag is mostly vertical and must
        // not move the list.
        list.dispatchTouchEvent(move(100f, 90f, y = 80f))
        assertEquals(0f, list.translationX)
        // A 40-pixel drag to the right must not move the list either. Neither gesture may call the
        // listener.
        list.dispatchTouchEvent(move(100f, 140f))
        assertEquals(0f, list.translationX)
        assertTrue(seen.isEmpty())
        assertTrue(list.mCurrentState === list.mIdleState)
    }
}
