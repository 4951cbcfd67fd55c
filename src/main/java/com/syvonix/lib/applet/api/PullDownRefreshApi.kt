package com.syvonix.lib.applet.api

import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.FinAppHomeActivity
import org.json.JSONObject

/**
 * startPullDownRefresh and stopPullDownRefresh: the page the user sees starts or ends its
 * pull-down refresh. Without a page the call fails.
 */
class PullDownRefreshApi(private val activity: FinAppHomeActivity) : BaseApi(activity) {

    override fun apis(): Array<String> = arrayOf(START, STOP)

    override fun invoke(event: String, param: JSONObject, callback: ICallback) {
        val page = activity.currentPage
        val done = if (event == START) page?.startPullDownRefresh() else page?.stopPullDownRefresh()
        if (done == true) callback.onSuccess(null) else callback.onFail()
    }

    companion object {
        private const val START = "startPullDownRefresh"
        private const val STOP = "stopPullDownRefresh"
    }
}
