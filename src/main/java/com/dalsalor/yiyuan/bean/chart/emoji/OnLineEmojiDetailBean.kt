/*
 * One emoji of an online pack, with its label, id, image and string display flags.
 */
package com.dalsalor.yiyuan.bean.chart.emoji

class OnLineEmojiDetailBean(
    var emojiCommonLabel: String? = null,
    var emojiCommonId: String? = null,
    var emojiCommonUrl: String? = null,
    var showRevoke: String? = null,
    var showShutUp: String? = null,
    var showKitIcon: String? = null,
    var emojiCommonName: String? = null,
)
