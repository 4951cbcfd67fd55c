/*
 * Holds a message-list response nested as data, then page, then result rows, alongside the system
 * message count.
 */
package com.dalsalor.yiyuan.bean.message

class MessageBean(
    var data: Data = Data(),
) {
    class Data(
        var page: Page = Page(),
        var systemMsgNum: Int = 0,
    ) {
        /**
         * totalCount and totalPages come with the rows so the list can page.
         */
        class Page(
            var totalCount: Int = 0,
            var result: MutableList<Result> = mutableListOf(),
            var totalPages: Int = 0,
        ) {
            /**
             * Each row carries the sender's profile, the read and follow status, and the message
             * type.
             */
            class Result(
                var focusText: String? = null,
                var icon: String? = null,
                var nickname: String? = null,
                var profile: String? = null,
                var readStatus: Int = 0,
                var openid: String = "",
                var focusStatus: Int = 0,
                var id: Int = 0,
                /** 1 打开详情页，2 通知类消息 */
                var msgType: Int = 0,
            )
        }
    }
}
