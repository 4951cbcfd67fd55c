/*
 * Holds a post's ids, author, status flags and share target. The nested Builder fills id,
 * fromType, url and group info on one fresh instance.
 */
package com.dalsalor.yiyuan.bean.share

import com.dalsalor.yiyuan.bean.chart.share.ShareInfoResult

/**
 * 分享弹窗的配置：分享对象（帖子）及其状态
 */
class ShareBean(
    /** 帖子 id */
    var id: String = "",
    var gameId: String = "",
    var circleId: String = "",
    var communityId: String = "",
    /** 发帖人 */
    var communityUserid: String = "",
    /** 是否已禁言 */
    var communityBannedStatus: Boolean = false,
    /** 1 已锁定回复 */
    var communityStatus: Int = 0,
    var officialCommunity: Int = 0,
    /** 是否本人帖子 */
    var oneself: Boolean? = null,
    /** 精华标记 */
    var goodFlag: String? = null,
    var fromType: Int = 0,
    var clickType: Int = 0,
    var enableGroup: Boolean = false,
    var shareGroupListInfo: ShareInfoResult? = null,
    /** 分享的页面地址 */
    var url: String? = null
) {
    class Builder {
        /**
         * Each Builder owns one bean, so repeated build() calls return the same object, and later
         * setter calls still change it.
         */
        private val bean = ShareBean()

        /**
         * apply hands back the Builder, so calls chain, for example
         * Builder().setId("5").setFromType(1).build().
         */
        fun setId(id: String) = apply { bean.id = id }

        fun setFromType(fromType: Int) = apply { bean.fromType = fromType }

        fun setUrl(url: String?) = apply { bean.url = url }

        fun setShareGroup(info: ShareInfoResult?) = apply { bean.shareGroupListInfo = info }

        fun build(): ShareBean = bean
    }
}
