/*
 * A FrameLayout that shows itself when a Cover child is added and becomes GONE once its last child
 * is removed. Each visibility change it makes is also reported to VdsAgent.
 */
package com.syvonix.lib.applet.page.cover

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.growingio.android.sdk.autoburry.VdsAgent

class CoverContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        // A ViewGroup keeps only one hierarchy listener, so setting another listener later would
        // stop this automatic show and hide.
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener{
            override fun onChildViewAdded(parent: View?, child: View?) {
                showIfCover(child)
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                hideIfEmpty()
            }
        })
    }

    fun hideIfEmpty() {
        // The count is read after the removal, so removing the last child gives 0 and hides the
        // container, while a removal that leaves other children changes nothing.
        if (childCount < 1) {
            visibility = View.GONE
            VdsAgent.onSetViewVisibility(this, View.GONE)
        }
    }

    fun showIfCover(child: View?) {
        // Adding a child that is not a Cover never changes visibility.
        if (child is Cover<*>) {
            visibility = View.VISIBLE
            VdsAgent.onSetViewVisibility(this, View.VISIBLE)
        }
    }

}
