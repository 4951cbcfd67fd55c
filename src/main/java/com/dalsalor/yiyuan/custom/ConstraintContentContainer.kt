package com.dalsalor.yiyuan.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalsalor.yiyuan.R
import contentcontainer.ContentContainerImpl
import contentcontainer.ContentScrollHandler
import contentcontainer.InputActionImpl
import contentcontainer.ResetActionImpl
import contentscroll.ContentScrollMeasurer

/**
 * A ConstraintLayout that hands its content-scroll behaviour to a ContentContainerImpl: scroll
 * callbacks, view lookup, content position and the input and reset action objects are all
 * forwarded to it. The two ids and the scroll flag are read from XML attributes in the
 * constructor, but the delegate is only built in onFinishInflate. Any forwarding call made before
 * inflation finishes hits the uninitialised lateinit field and throws. Touch dispatch and touch
 * events first run the normal ConstraintLayout handling, then pass the event to the reset action,
 * and report the event as handled if either did.
 */
class ConstraintContentContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), ContentScrollHandler {
    @IdRes
    var contentId = 0
        private set

    @IdRes
    var fixedId = 0
        private set

    private lateinit var contentContainer: ContentContainerImpl

    private var scrollEnabled = true

    init {
        readAttributes(attrs, defStyleAttr)
    }

    override fun onContentScroll(contentScrollMeasurers: List<ContentScrollMeasurer>, position: Int, offset: Float) {
        contentContainer.onContentScroll(contentScrollMeasurers, position, offset)
    }

    override fun onContentScrollUpdate(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int, contentScrollMeasurer: List<ContentScrollMeasurer>, position: Int, scrolled: Boolean, dragged: Boolean, flung: Boolean) {
        contentContainer.onContentScrollUpdate(scrollX, scrollY, oldScrollX, oldScrollY, contentScrollMeasurer, position, scrolled, dragged, flung)
    }

    override fun findContentViewById(id: Int): View? {
        return contentContainer.findContentViewById(id)
    }

    override fun setContentPosition(position: Int) {
        contentContainer.setContentPosition(position)
    }

    private fun readAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ConstraintContentContainer, defStyleAttr, 0)
        // Indices 2, 0 and 1 of R.styleable.ConstraintContentContainer hold the content id, the
        // fixed id and the scroll flag. A missing id becomes -1.
        contentId = typedArray.getResourceId(2, -1)
        fixedId = typedArray.getResourceId(0, -1)
        // If the attribute is absent, scrolling stays enabled.
        scrollEnabled = typedArray.getBoolean(1, scrollEnabled)
        typedArray.recycle()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        val superRet = super.dispatchTouchEvent(ev)
        // resetActionImpl resolves through getResetActionImpl to the delegate. It runs after super
        // and receives super's result. Both results are computed before they are combined, so the
        // reset action sees every event.
        val handleRet = resetActionImpl.onDispatchTouchEvent(ev, superRet)
        return superRet or handleRet
    }

    override fun getInputActionImpl(): InputActionImpl {
        return contentContainer.inputActionImpl
    }

    override fun getResetActionImpl(): ResetActionImpl {
        return contentContainer.resetActionImpl
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Built only after the attributes have been read in init, from this container, the scroll
        // flag and both ids.
        contentContainer = ContentContainerImpl(this, scrollEnabled, contentId, fixedId)
        // The input view is inserted at index 0 with a 1x1 size, so it comes before every inflated
        // child in child order.
        addView(inputActionImpl.getInputView(), 0, LayoutParams(1, 1))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val superRet = super.onTouchEvent(event)
        // The same pattern as dispatchTouchEvent: super runs first, then the reset action, and
        // either result counts as handled.
        val handleRet = resetActionImpl.onTouchEvent(event)
        return superRet or handleRet
    }
}
