/*
 * Nests the comment list response as code and message, then data holding a page of results and the
 * sort types. Every level defaults to a fresh empty object, so an unset bean still reads
 * data.dataPage.result as an empty list.
 */
package com.dalsalor.yiyuan.bean.details

/** 游戏评论列表；请求失败时以空对象（code -1）回传 */
class GameCommentBean(
    var code: Int = -1,
    var message: String? = null,
    var data: Data = Data(),
) {
    /**
     * orderTypeList is the only nullable list here, and canComment is false until set.
     */
    class Data(
        var canComment: Boolean = false,
        var dataPage: DataPage = DataPage(),
        var orderTypeList: MutableList<OrderType>? = null,
    ) {
        class DataPage(
            var totalPages: Int = 0,
            var result: MutableList<Result> = mutableListOf(),
        ) {
            /**
             * praiseSelf is a Boolean here, unlike the Int flag in CommunityDetailReplyBean, where
             * only 1 counts as praised.
             */
            class Result(
                var commentId: Int = 0,
                var userid: String? = null,
                var nickname: String? = null,
                var headImg: String? = null,
                var comment: String? = null,
                var creatTimeShow: String? = null,
                var likeNum: String? = null,
                var replyNum: Int = 0,
                var praiseSelf: Boolean = false,
                /** 逗号分隔的图片地址 */
                var picList: String? = null,
                /** 是否本人的评价 */
                var oneself: Boolean = false,
                /** 本地：不显示分割线 */
                var notShowSplit: Boolean = false,
                /** 本地：显示“查看更多” */
                var isShowLookMore: Boolean = false,
            )
        }
    }
}
