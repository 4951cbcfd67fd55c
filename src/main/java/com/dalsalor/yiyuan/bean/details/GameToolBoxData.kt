/*
 * Holds float x and y coordinates, video and text strings, a jump flag and a non-null MoreDescData
 * list that starts empty.
 */
package com.dalsalor.yiyuan.bean.details

class GameToolBoxData(
    var xPoint: Float = 0f,
    var yPoint: Float = 0f,
    var video: String? = null,
    var videoType: String? = null,
    var title: String? = null,
    var text: String? = null,
    var coverImg: String? = null,
    var isCanJump: Boolean = false,
    var moreDescList: MutableList<MoreDescData> = mutableListOf(),
)
