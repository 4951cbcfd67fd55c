package app.config

import com.dalsalor.yiyuan.utils.ActivityHolder
import com.dalsalor.yiyuan.utils.StringUtils2

object AppIdTracker {
    @JvmField
    var pendingAppId = ""

    // Opens the stored app id on the top activity, then clears it.
    fun reportPendingAppId() {
        if (StringUtils2.isEmpty(pendingAppId)) return
        ActivityHolder.topActivity()?.let { activity ->
            OpenGameHelper.getInstance().openGame(activity, pendingAppId)
        }
        // Cleared even when there is no top activity, so the id is dropped rather than retried.
        pendingAppId = ""
    }

    fun setPendingAppId(appId: String) {
        // An empty id is ignored, so it never wipes an id that is still pending.
        if (StringUtils2.isEmpty(appId)) return
        pendingAppId = appId
    }
}
