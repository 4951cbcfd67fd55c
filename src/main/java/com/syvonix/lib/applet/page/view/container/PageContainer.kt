package com.syvonix.lib.applet.page.view.container

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.syvonix.lib.applet.display.isPhone

/**
 * The applet's page-container component: a layer the page's scripts show and hide over the page.
 * In capsule mode (tablets and other large screens) the shown page hosts it below its navigation
 * bar.
 */
class PageContainer(activity: Activity) {

    val containerView: FrameLayout = FrameLayout(activity)

    private var navigationStyle: String? = null

    fun setNavigationStyle(navigationStyle: String?) {
        this.navigationStyle = navigationStyle
    }

    fun showContainer() {
        containerView.visibility = View.VISIBLE
    }

    fun hideContainer() {
        containerView.visibility = View.GONE
    }

    fun onOrientationChanged(orientation: Int) {
        containerView.requestLayout()
    }

    /** Colour behind the layer's web view. */
    fun setWebViewBackgroundColor(color: Int) {
        containerView.setBackgroundColor(color)
    }

    companion object {
        /** Capsule mode is for devices that are not phones. */
        fun isSupported(activity: Activity): Boolean = !activity.isPhone()
    }
}
