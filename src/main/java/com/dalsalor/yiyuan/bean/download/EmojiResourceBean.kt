package com.dalsalor.yiyuan.bean.download

import java.io.File

/**
 * 表情资源包下载结果
 */
class EmojiResourceBean(
    var downloadUrl: String = "",
    var base64Url: String = "",
    var file: File? = null,
    var total: Long = 0L
)
