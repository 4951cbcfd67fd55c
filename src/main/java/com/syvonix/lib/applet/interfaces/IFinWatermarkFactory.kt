package com.syvonix.lib.applet.interfaces

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.syvonix.lib.applet.client.FinAppInfo

/** Host factory of the watermark laid over an applet's pages. */
interface IFinWatermarkFactory {
    fun createWatermarkView(
        context: Context,
        layoutParams: RelativeLayout.LayoutParams,
        finAppInfo: FinAppInfo,
        extra: String?
    ): View?
}
