/*
 * Link handling for group chat messages. One shared LinkHelper records which links have been
 * exposed and opens http links in the in-app web page.
 */
package com.dalsalor.yiyuan.main.chat.helper

import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.ActivityHolder

/**
 * 群聊里的链接消息：打开链接，曝光按链接只报一次
 */
object ChatHelper {

    @JvmField
    val linkHelper = LinkHelper()

    class LinkHelper {

        /** 已曝光的链接与其曝光序号 */
        private val exposed = LinkedHashMap<String, Int>()

        /** 链接第一次显示时返回它的曝光序号（从 0 起），已报过或为空时为 null */
        fun getExposureAdListMap(link: String?): Int? {
            if (link.isNullOrEmpty() || exposed.containsKey(link)) return null
            // Positions follow the order links are first seen: links a, b, a give 0, 1, then null.
            val position = exposed.size
            exposed[link] = position
            return position
        }

        /** 打开 http 链接；没有链接或没有前台页面时返回 false */
        fun handleLink(url: String?): Boolean {
            if (url.isNullOrEmpty() || !url.startsWith("http")) return false
            // The web page is opened from the current foreground activity.
            val activity = ActivityHolder.getTopActivity() ?: return false
            WebActivity.jump(activity, url)
            return true
        }
    }
}
