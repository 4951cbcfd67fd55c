package com.dalsalor.yiyuan.bean.details

class TopicLikeBean @JvmOverloads constructor(
    var data: Data = Data(),
    var code: Int = 0,
    var message: String? = null,
) {
    /** likeShow: the praise count as shown; type: the praise state after the request. */
    class Data(
        var likeShow: String? = null,
        var type: Int = 0,
    )
}
