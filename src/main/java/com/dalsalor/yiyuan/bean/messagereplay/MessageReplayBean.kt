/*
 * Holds a comment reply response: code, message and a Data comment whose replyList nests more Data
 * entries of the same type, so one shape serves both a comment and its replies. Data also carries
 * author, display and counter fields, and its two show checks test image strings.
 */
package com.dalsalor.yiyuan.bean.messagereplay

/**
 * The commentId, openid and authType at this level are separate from the fields of the same name
 * inside Data.
 */
class MessageReplayBean(
    var code: Int = 0,
    var message: String? = null,
    var data: Data = Data(),
    var commentId: String? = null,
    var openid: String = "",
    var authType: String? = null,
) {
    class Data(
        var creatTimeShow: String? = null,
        var frameImg: String? = null,
        var headImg: String? = null,
        var likeCountStr: String? = null,
        var nickname: String? = null,
        var oneself: Boolean = false,
        var replayCountStr: String? = null,
        var showEmpty: Boolean = false,
        var showReplay: Boolean = false,
        var showSplit: Boolean = false,
        var showTop: Boolean = false,
        var VIcon: String? = null,
        var memberIdentityList: MutableList<String>? = null,
        var userid: String? = null,
        var replyType: Int = 0,
        var comment: String? = null,
        var replyNickname: String? = null,
        var os: String? = null,
        var praiseSelf: Boolean = false,
        var collectStatus: String? = null,
        var picList: String = "",
        var openid: String = "",
        var highlightBg: Boolean = false,
        var showCollect: Boolean = false,
        var starNum: Float = 0f,
        var commentId: Int = 0,
        var replyNum: Int = 0,
        var replyList: MutableList<MessageReplayBean.Data> = mutableListOf(),
        var replyPageNum: Int = 0,
        var collectTotal: String? = null,
        var likeNum: String? = null,
        var authType: Int = 0,
    ) {
        /**
         * Each check is true only for a non-null, non-empty string.
         */
        fun showVIcon(): Boolean = !VIcon.isNullOrEmpty()
        fun showFrameImg(): Boolean = !frameImg.isNullOrEmpty()
    }
    /**
     * Applies the same frame check to the wrapped data.
     */
    fun showFrameImg(): Boolean = !data?.frameImg.isNullOrEmpty()
}
