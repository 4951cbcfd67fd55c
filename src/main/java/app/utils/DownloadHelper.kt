/*
 * Runs one countdown on the main thread that posts the remaining milliseconds to timeLiveData once
 * a second. It also sends links of several kinds to either the game detail screen or the web
 * screen. start resets the countdown, and each tick reschedules itself until the time runs out.
 * The static helpers parse the link and pick a screen by its type or prefix; a link that fits no
 * case opens nothing.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dalsalor.yiyuan.bean.main.PopBean
import com.dalsalor.yiyuan.bean.web.DataOfTime
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.ActivityHolder

/**
 * 活动倒计时（每秒通过 timeLiveData 发出剩余毫秒）与运营位链接跳转
 */
class DownloadHelper private constructor() {

    /**
     * Written with setValue, so start must be called on the main thread; the ticks already run
     * there through the handler.
     */
    val timeLiveData = MutableLiveData<DataOfTime>()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Milliseconds left, shared by start and tick, which both run on the main thread.
     */
    private var remaining = 0L

    private val tick = object : Runnable {
        override fun run() {
            // Example starting from 2500: the first tick emits 1500, the second 500, and the third
            // reaches -500, emits 0 with outTime true and posts nothing more.
            remaining -= 1000
            val outTime = remaining <= 0
            timeLiveData.value = DataOfTime(if (outTime) 0 else remaining, outTime)
            if (!outTime) handler.postDelayed(this, 1000)
        }
    }

    /**
     * 从 time 毫秒开始倒计时；stop 为 true 时只停止。resume 时立即发出一次当前剩余时间
     */
    fun start(time: Long, resume: Boolean, stop: Boolean) {
        // Removing any pending tick first stops two countdowns from running at once when start is
        // called again.
        handler.removeCallbacks(tick)
        // A stop request or a time of zero or less leaves the countdown cancelled and emits
        // nothing.
        if (stop || time <= 0) return
        remaining = time
        if (resume) timeLiveData.value = DataOfTime(remaining, false)
        // The first decrement comes a second later, so without resume nothing is emitted until
        // then.
        handler.postDelayed(tick, 1000)
    }

    companion object {
        /**
         * The lazy holder creates the single shared instance on the first getInstance call.
         */
        private val INSTANCE by lazy { DownloadHelper() }

        @JvmStatic
        fun getInstance() = INSTANCE

        /**
         * linkType 1：url 为游戏 id，打开游戏详情；其余 http 链接用网页打开
         */
        @JvmStatic
        fun openLink(context: Context, linkType: Int, url: String?, type: Int, trackData: TrackData?) {
            // A null or empty url ends here for every link type.
            if (url.isNullOrEmpty()) return
            if (linkType == 1) {
                // A url that is not a number makes toIntOrNull return null, so linkType 1 with
                // such a url opens nothing.
                url.toIntOrNull()?.let { GameInfoActivity.start(context, it, trackData) }
            } else if (url.startsWith("http")) {
                WebActivity.jump(context, url, trackData)
            }
        }

        /**
         * 外部拉起盒子的链接：http 链接用网页打开，其余停在当前页
         */
        @JvmStatic
        fun handleDeepLink(context: Context, uri: Uri) {
            val url = uri.toString()
            if (url.startsWith("http")) WebActivity.jump(context, url)
        }

        /**
         * 网页里 "/type=" 之后的下载参数（type=..&gameId=..）：带游戏 id 时打开游戏详情并返回 true
         * @param autoDownload 打开后自动开始下载
         */
        @JvmStatic
        fun dispatch(params: String, activity: Activity, autoDownload: Boolean, trackData: TrackData?): Boolean {
            // A leading ? lets the bare params parse as a query. The keys are tried in the order
            // gameId, gameid, id, so type=2&id=15 gives 15.
            val query = Uri.parse("?$params")
            val gameId = (query.getQueryParameter("gameId") ?: query.getQueryParameter("gameid")
                ?: query.getQueryParameter("id"))?.toIntOrNull() ?: return false
            GameInfoActivity.start(activity, gameId, null, trackData, autoDownload)
            return true
        }

        /**
         * 首页弹窗（isPop）或浮球的点击：jumpType 2 打开游戏详情，其余打开网页
         */
        @JvmStatic
        fun openPop(activity: Activity?, bean: PopBean, isPop: Boolean) {
            val data = bean.data ?: return
            val url = if (isPop) data.jumpurl else data.floatBallUrl
            // A missing activity or empty url opens nothing, even when the data is present.
            if (activity == null || url.isEmpty()) return
            if (data.jumpType == 2) {
                url.toIntOrNull()?.let { GameInfoActivity.start(activity, it, null as TrackData?) }
            } else {
                WebActivity.jump(activity, url, bean, null)
            }
        }

        /**
         * 正文里的链接：下载链接交给 dispatch，其余 http 链接用网页打开
         */
        @JvmStatic
        fun handleUrl(url: String?, context: Context?, trackData: TrackData?) {
            if (url.isNullOrEmpty()) return
            // Falls back to the top activity when no context is given, and does nothing if there
            // is none.
            val ctx = context ?: ActivityHolder.getTopActivity() ?: return
            val index = url.lastIndexOf("/type=")
            // Example: for .../down/type=1&gameId=8, the substring after the slash is
            // type=1&gameId=8, which dispatch turns into game 8. dispatch needs an Activity, so a
            // plain Context goes straight to the web check.
            if (index != -1 && ctx is Activity && dispatch(url.substring(index + 1), ctx, false, trackData)) return
            // When dispatch declines, the same url still opens in the web screen if it starts with
            // http.
            if (url.startsWith("http")) WebActivity.jump(ctx, url, trackData)
        }
    }
}
