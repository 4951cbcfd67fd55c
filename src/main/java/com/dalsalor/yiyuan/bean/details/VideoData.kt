/*
 * Holds a video link, an x/y float point and type string.
 */
package com.dalsalor.yiyuan.bean.details

class VideoData(
    var video: String? = null,
    var xPoint: Float = 0f,
    var yPoint: Float = 0f,
    var videoType: String? = null,
)
