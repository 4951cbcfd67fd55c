/*
 * Links the indicator to a ViewPager2: page-scroll callbacks move the highlighted dot, and an
 * adapter observer keeps the dot count equal to the adapter's item count. attachPager registers
 * both. onDetachedFromWindow unregisters them but remembers the pager, so onAttachedToWindow can
 * reattach to it or to the sibling whose id is indicatorAnchorId.
 */
package com.dalsalor.yiyuan.custom.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.custom.recycleview.RecyclerViewDataObserver
import java.lang.ref.WeakReference

class ViewPager2Indicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CustomIndicator(context, attrs, defStyleAttr) {

    /**
     * The pager is held through a WeakReference, so the indicator alone does not keep it
     * reachable.
     */
    private var pagerReference: WeakReference<ViewPager2>? = null

    private var detachedPagerReference: WeakReference<ViewPager2>? = null

    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            updateScrollOffset(position, positionOffset)
        }
    }

    /**
     * The count is read from the pager's current adapter, and becomes 0 once the pager has been
     * collected.
     */
    private val adapterObserver = RecyclerViewDataObserver {
        val adapter = pagerReference?.get()?.adapter
        setCount(adapter?.itemCount ?: 0)
    }

    fun attachPager(viewPager2: ViewPager2) {
        // Listeners on the previous pager and adapter are removed first, so calling attachPager
        // again leaves no duplicate registrations.
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        pagerReference?.get()?.unregisterOnPageChangeCallback(pageChangeCallback)
        pagerReference = WeakReference(viewPager2)
        viewPager2.registerOnPageChangeCallback(pageChangeCallback)
        observedAdapter = viewPager2.adapter?.also { it.registerAdapterDataObserver(adapterObserver) }
        viewPager2.adapter?.let { setCount(it.itemCount) }
    }

    fun updateScrollOffset(position: Int, positionOffset: Float) {
        // Example: page 1 scrolled halfway, with width 10 and gap 6, gives (1 + 0.5) * 16 = 24 px.
        offset = (position + positionOffset) * (indicatorWidth + indicatorInterval)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ((parent as? ViewGroup)?.findViewById<ViewPager2>(indicatorAnchorId)
            ?: pagerReference?.get() ?: detachedPagerReference?.get())?.let {
            attachPager(it)
        }
        detachedPagerReference = null
    }

    override fun onDetachedFromWindow() {
        observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
        observedAdapter = null
        pagerReference?.get()?.unregisterOnPageChangeCallback(pageChangeCallback)
        detachedPagerReference = pagerReference
        pagerReference = null
        super.onDetachedFromWindow()
    }

}
