/*
 * Wraps a nullable list of image strings, so a null list and an empty list stay distinct.
 */
package com.dalsalor.yiyuan.bean.welfare2

class WelfareDetailImageListBean(
    var images: List<String>? = null,
)
