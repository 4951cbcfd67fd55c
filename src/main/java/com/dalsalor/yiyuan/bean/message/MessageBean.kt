package com.dalsalor.yiyuan.bean.message

class MessageBean(
    var data: String = "",
) {
    class Data {
        class Page(
            var totalCount: Int = 0,
            var result: MutableList<Result> = mutableListOf(),
            var totalPages: Int = 0,
        ) {
            class Result(
                var focusText: String? = null,
                var icon: String? = null,
                var nickname: String? = null,
                var profile: String? = null,
                var readStatus: Int = 0,
                var openid: String = "",
                var focusStatus: Int = 0,
            )
        }
    }
}
